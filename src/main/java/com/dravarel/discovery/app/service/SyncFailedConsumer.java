/*
 * Logs the error at error level, then calls stopSelf on the given service, which stops it however
 * many start requests it has received.
 */
package com.dravarel.discovery.app.service;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/** A task failed after its retries: the error is logged and the service stops. */
public final class SyncFailedConsumer implements Consumer<Throwable> {
    private final UpdateService service;

    public SyncFailedConsumer(UpdateService service) {
        this.service = service;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error, "Synchronization failed");
        service.stopSelf();
    }
}
