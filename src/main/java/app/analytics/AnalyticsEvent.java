package app.analytics;

import app.runtime.Checks;
import app.stdlib.MapUtils;
import kotlin.Pair;

import java.util.Arrays;
import java.util.Map;

/**
 * Immutable analytics event; equality and hash cover both name and params.
 */
public final class AnalyticsEvent {

    public final String name;

    public final Map<String, ?> params;

    /**
     * Name must be non-null; params is not checked here, but hashCode and the tracker dereference
     * it, so a null map fails later.
     */
    public AnalyticsEvent(String name, Map<String, ?> params) {
        Checks.checkNotNullParameter(name, "name");
        this.name = name;
        this.params = params;
    }

    /**
     * Builds the params map from the given pairs.
     */
    public AnalyticsEvent(String name, Pair... pairs) {
        this(name, MapUtils.mapOf(Arrays.copyOf(pairs, pairs.length)));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AnalyticsEvent)) return false;
        AnalyticsEvent event = (AnalyticsEvent) o;
        if (!Checks.areEqual(name, event.name)) return false;
        if (!Checks.areEqual(params, event.params)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = name.hashCode();
        result = result * 31 + params.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Event(name=" + name + ", params=" + params + ")";
    }
}
