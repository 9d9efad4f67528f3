/*
 * Rx Action that passes its stored argument to one of two SyncWorker static hooks: kind 0 goes to
 * logUpdateSuccess, and any other kind goes to failOnMaxRetries.
 */
package app.sync;

import com.dravarel.discovery.app.sync.SyncWorker;

import io.reactivex.functions.Action;

public final class SyncAction implements Action {
    public final int kind;
    public final Object argument;

    /**
     * The argument comes before the kind in this constructor.
     */
    public SyncAction(Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                SyncWorker.logUpdateSuccess(argument);
                return;
            default:
                SyncWorker.failOnMaxRetries(argument);
                return;
        }
    }
}
