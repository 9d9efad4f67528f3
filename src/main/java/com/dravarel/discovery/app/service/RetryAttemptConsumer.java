/*
 * Logs the task key and the given counter's current value at debug level. It reads the counter
 * without changing it and ignores the error it is passed.
 */
package com.dravarel.discovery.app.service;

import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

/** Logs each retry of a task with its attempt number. */
public final class RetryAttemptConsumer implements Consumer<Object> {
    private final Object key;
    private final AtomicInteger retryCount;

    public RetryAttemptConsumer(Object key, AtomicInteger retryCount) {
        this.key = key;
        this.retryCount = retryCount;
    }

    @Override
    public void accept(Object error) {
        Timber.d("Retrying %s, attempt %d", key, retryCount.get());
    }
}
