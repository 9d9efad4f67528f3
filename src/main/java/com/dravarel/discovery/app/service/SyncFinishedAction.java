/*
 * Logs completion at debug level and calls stopSelf on the given service, the same ending
 * SyncFailedConsumer takes on failure.
 */
package com.dravarel.discovery.app.service;

import io.reactivex.functions.Action;

import timber.log.Timber;

/** Every task synced: the service stops. */
public final class SyncFinishedAction implements Action {
    private final UpdateService service;

    public SyncFinishedAction(UpdateService service) {
        this.service = service;
    }

    @Override
    public void run() {
        Timber.d("Synchronization finished successfully.");
        service.stopSelf();
    }
}
