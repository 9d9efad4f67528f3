// Stand-in for Firebase Remote Config's fetch continuation: given the cached configs, it asks the
// fetch handler to fetch if they are older than the minimum fetch interval.
package j4;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

import e7.ConfigContainer;

public final class i_2 implements Continuation<ConfigContainer, Task<ConfigContainer>> {
    private final e7.i_2 fetchHandler;
    private final long minimumFetchIntervalInSeconds;
    private final Map<String, String> customHeaders;

    public i_2(e7.i_2 fetchHandler, long minimumFetchIntervalInSeconds, Map<String, String> customHeaders) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
        this.customHeaders = customHeaders;
    }

    @Override
    public Task<ConfigContainer> then(Task<ConfigContainer> cached) {
        return fetchHandler.a(cached, minimumFetchIntervalInSeconds, customHeaders);
    }
}
