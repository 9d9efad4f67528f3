package app.store.async;

import app.store.async.q_2;
import app.store.async.v_2;

import java.util.concurrent.Callable;

/**
 * Passes {@code timestamp} and {@code key} to the store's writer unless the store's
 * handler flag is set.
 */
public final class DeferredPut implements Callable<Object> {

    /**
     * Store whose handler decides whether the write happens and whose writer receives it.
     */
    public final q_2 store;

    public final long timestamp;

    public final String key;

    public DeferredPut(q_2 store, long timestamp, String key) {
        this.store = store;
        this.timestamp = timestamp;
        this.key = key;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        v_2 handler = this.store.n;
        boolean handlerActive = false;
        if (handler != null && handler.e.get()) {
            handlerActive = true;
        }
        if (!handlerActive) {
            this.store.i.b.k(this.timestamp, this.key);
        }
        return null;
    }
}
