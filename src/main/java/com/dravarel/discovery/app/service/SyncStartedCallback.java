/*
 * Takes a new subscription's Disposable, logs the task key at debug level and leaves the
 * Disposable untouched.
 */
package com.dravarel.discovery.app.service;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import timber.log.Timber;

/** Logs the start of one task's sync. */
public final class SyncStartedCallback implements Consumer<Disposable> {
    private final Object key;

    public SyncStartedCallback(Object key) {
        this.key = key;
    }

    @Override
    public void accept(Disposable disposable) {
        Timber.d("Starting synchronization of %s", key);
    }
}
