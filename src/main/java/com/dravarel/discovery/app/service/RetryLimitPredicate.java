/*
 * Increments the given counter on every error and lets the error through while the count stays at
 * 3 or below, so the fourth error is refused. Nothing here resets the count.
 */
package com.dravarel.discovery.app.service;

import io.reactivex.functions.Predicate;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts the attempts of one task and allows three retries. */
public final class RetryLimitPredicate implements Predicate<Throwable> {
    private static final int MAX_RETRIES = 3;
    private final AtomicInteger retryCount;

    public RetryLimitPredicate(AtomicInteger retryCount) {
        this.retryCount = retryCount;
    }

    @Override
    public boolean test(Throwable error) {
        return retryCount.incrementAndGet() <= MAX_RETRIES;
    }
}
