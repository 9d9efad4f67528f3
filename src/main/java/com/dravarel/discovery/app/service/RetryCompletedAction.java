/*
 * Logs a warning with the task key, then throws an IllegalStateException that names the key. It
 * never returns normally, so whatever runs it sees the exception instead of a completion.
 */
package com.dravarel.discovery.app.service;

import io.reactivex.functions.Action;

import timber.log.Timber;

/** Runs when a task may retry no more: the task fails, so the whole sync reports the failure. */
public final class RetryCompletedAction implements Action {
    private final UpdateService service;
    private final Object key;

    public RetryCompletedAction(UpdateService service, Object key) {
        this.service = service;
        this.key = key;
    }

    @Override
    public void run() {
        Timber.w("No more retries for %s. Terminating.", key);
        throw new IllegalStateException("No more retries for " + key);
    }
}
