/*
 * Callable that defers SyncWorker.successResult() until call() runs and returns its value.
 */
package app.sync;

import com.dravarel.discovery.app.sync.SyncWorker;

import java.util.concurrent.Callable;

public final class SyncCallable implements Callable {

    @Override
    public final Object call() {
        return SyncWorker.successResult();
    }
}
