/*
 * Hands one sync task's error stream and key to UpdateService.accessCreateRetryStream with false
 * as the last argument, where DataRetryHandler passes true.
 */
package com.dravarel.discovery.app.service;

import io.reactivex.Flowable;

import kotlin.jvm.functions.Function2;

/** Retries a failed sync of the device's own data; the retries don't wait for a connection. */
public final class LocalDataRetryHandler implements Function2<Flowable<Throwable>, Object, Flowable<?>> {
    private final UpdateService service;

    public LocalDataRetryHandler(UpdateService service) {
        this.service = service;
    }

    @Override
    public Flowable<?> invoke(Flowable<Throwable> errors, Object key) {
        return UpdateService.accessCreateRetryStream(service, key, errors, false);
    }
}
