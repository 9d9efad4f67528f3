/*
 * A null error means the attempt succeeded and is logged at debug level. A non-null error is
 * logged as a warning with its stack trace and the task key.
 */
package com.dravarel.discovery.app.service;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/** Logs how one attempt of a task's sync ended: updated, or the error it failed with. */
public final class SyncEventCallback implements Consumer<Throwable> {
    private final Object key;

    public SyncEventCallback(Object key) {
        this.key = key;
    }

    @Override
    public void accept(Throwable error) {
        if (error == null) {
            Timber.d("%s updated successfully", key);
        } else {
            Timber.w(error, "Synchronization of %s failed", key);
        }
    }
}
