/*
 * Bridges a Play Services Task's success and failure listeners to an RxJava CompletableEmitter.
 * Success always completes the emitter and ignores the result. On failure, kind decides between
 * passing the error on and logging it before completing, so a failed data migration need not fail
 * the stream.
 */
package migration;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.CompletableEmitter;

import logging.Logger;

public final class CompletableCallback implements OnFailureListener, OnSuccessListener {

    // 0 fails the emitter on error; any other value logs the error and completes
    public final int kind;
    public final CompletableEmitter emitter;

    public CompletableCallback(CompletableEmitter emitter, int kind) {
        this.kind = kind;
        this.emitter = emitter;
    }

    @Override
    public final void onFailure(Exception exception) {
        // Label order does not matter in a switch: kind 0 reaches case 0 even though default is
        // written first.
        switch (this.kind) {
            default:
                CompletableEmitter emitter = this.emitter;
                wc.d_2.m(emitter, "$emitter");
                wc.d_2.m(exception, "it");
                Logger.instance.error(exception, "Error while migrating data from instant app");
                // Completing here instead of erroring lets the Completable chain continue after a
                // failed migration.
                emitter.onComplete();
                break;

            case 0:
                final CompletableEmitter completableEmitter = this.emitter;
                wc.d_2.m(completableEmitter, "$emitter");
                wc.d_2.m(exception, "it");
                completableEmitter.onError(exception);
                break;
        }
    }

    @Override
    public final void onSuccess(Object object) {
        final CompletableEmitter completable = this.emitter;
        wc.d_2.m(completable, "$emitter");
        completable.onComplete();
    }
}
