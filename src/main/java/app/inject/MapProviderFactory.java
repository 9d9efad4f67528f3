/*
 * Supplier that turns a map of providers into a read-only map of the providers' current values.
 */
package app.inject;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import support.RuntimeHelpers;

@SuppressWarnings({"rawtypes", "unchecked", "TypeParameterUnusedInFormals"})
public final class MapProviderFactory extends AbstractMapProvider {
    public static final int COUNT;

    static {
        COUNT = 0;
        // Result is not kept
        InstanceFactory.of(Collections.emptyMap());
    }

    @Override
    public Object get() {
        // Each call invokes every provider again and builds a new map sized to the provider count,
        // so values are never cached between calls.
        Map providers = this.providers;
        Map result = RuntimeHelpers.newMapWithExpectedSize(providers.size());
        for (Map.Entry entry : (Set<Map.Entry>) providers.entrySet()) {
            result.put(entry.getKey(), ((Provider) entry.getValue()).get());
        }
        return Collections.unmodifiableMap(result);
    }

    protected MapProviderFactory() {
        super(null);
    }
}
