/*
 * Ignores the error and returns whatever UpdateService.waitForConnection gives for the service, so
 * the retry goes ahead when that MaybeSource signals.
 */
package com.dravarel.discovery.app.service;

import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

/** Holds a retry until the service sees the device connected. */
public final class WaitForConnectionFunction implements Function<Throwable, MaybeSource<?>> {
    private final UpdateService service;

    public WaitForConnectionFunction(UpdateService service) {
        this.service = service;
    }

    @Override
    public MaybeSource<?> apply(Throwable error) {
        return UpdateService.waitForConnection(service);
    }
}
