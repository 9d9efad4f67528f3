/*
 * Lets true values through and drops false ones; a null value would throw when it is unboxed.
 */
package com.dravarel.discovery.app.service;

import io.reactivex.functions.Predicate;

/** Lets a connectivity change through when the device is connected. */
public final class IsConnectedPredicate implements Predicate<Boolean> {
    public static final IsConnectedPredicate INSTANCE = new IsConnectedPredicate();

    @Override
    public boolean test(Boolean connected) {
        return connected;
    }
}
