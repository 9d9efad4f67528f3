// Stand-in for Firebase Remote Config's ConfigCacheClient: holds the last fetched configs in
// memory; b() hands them out as a completed Task, as the SDK's get() does.
package e7;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCacheClient {
    private ConfigContainer container;

    public synchronized Task<ConfigContainer> b() {
        return Tasks.forResult(container);
    }

    public synchronized ConfigContainer current() {
        return container;
    }

    synchronized void put(ConfigContainer container) {
        this.container = container;
    }
}
