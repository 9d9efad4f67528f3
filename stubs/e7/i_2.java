// Stand-in for Firebase Remote Config's fetch handler: it throttles fetches by the minimum fetch
// interval, as the SDK does. No Remote Config server is reachable here, so a fetch brings no values
// of its own: the app keeps its defaults.
package e7;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class i_2 {
    /** Default minimum fetch interval: 12 hours. */
    public static final long j = TimeUnit.HOURS.toSeconds(12);
    public final Executor c = z5.i_2.INSTANCE;
    public final ConfigCacheClient f = new ConfigCacheClient();
    public final l_2 h;
    public final Map<String, String> i = new HashMap<>();

    public i_2(l_2 metadata) {
        h = metadata;
    }

    /** Reuses the cached configs while they are younger than the interval, else fetches. */
    public Task<ConfigContainer> a(Task<ConfigContainer> cached, long minimumFetchIntervalInSeconds, Map<String, String> headers) {
        // The headers argument is never used here, unlike the SDK, which sends the custom headers
        // with its fetch request.
        long now = System.currentTimeMillis();
        long lastFetch = h.a.getLong("last_fetch_time_in_millis", -1L);
        ConfigContainer container = cached.isSuccessful() ? cached.getResult() : null;
        if (container != null && lastFetch >= 0 && now - lastFetch < TimeUnit.SECONDS.toMillis(minimumFetchIntervalInSeconds)) {
            return Tasks.forResult(container);
        }
        ConfigContainer fetched = new ConfigContainer(Collections.emptyMap(), now);
        h.a.edit().putLong("last_fetch_time_in_millis", now).apply();
        f.put(fetched);
        return Tasks.forResult(fetched);
    }
}
