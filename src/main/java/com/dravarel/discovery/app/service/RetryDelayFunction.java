/*
 * Maps every error, whatever it is, to a timer that emits 0 once after 30 ms and then completes.
 * The shared INSTANCE holds no state.
 */
package com.dravarel.discovery.app.service;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

/** Waits 30 ms before each retry, as the sync worker does. */
public final class RetryDelayFunction implements Function<Object, Publisher<Long>> {
    public static final RetryDelayFunction INSTANCE = new RetryDelayFunction();

    @Override
    public Publisher<Long> apply(Object error) {
        return Flowable.timer(30L, TimeUnit.MILLISECONDS);
    }
}
