/*
 * Hands one sync task's error stream and key to UpdateService.accessCreateRetryStream. It differs
 * from LocalDataRetryHandler only in passing true as the last argument.
 */
package com.dravarel.discovery.app.service;

import io.reactivex.Flowable;

import kotlin.jvm.functions.Function2;

/** Retries a failed sync of server data, each retry waiting for a connection. */
public final class DataRetryHandler implements Function2<Flowable<Throwable>, Object, Flowable<?>> {
    private final UpdateService service;

    public DataRetryHandler(UpdateService service) {
        this.service = service;
    }

    @Override
    public Flowable<?> invoke(Flowable<Throwable> errors, Object key) {
        return UpdateService.accessCreateRetryStream(service, key, errors, true);
    }
}
