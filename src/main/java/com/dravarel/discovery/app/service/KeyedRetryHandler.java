/*
 * Adapts a two-argument retry function to the one-argument form retryWhen takes, by binding one
 * key when the handler is built. Each call hands the error stream on with that key. Several tasks
 * can therefore share one retry function and still be told apart.
 */
package com.dravarel.discovery.app.service;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function2;

import org.reactivestreams.Publisher;

/** The retryWhen handler of one sync task: hands its errors and its key to the retry function. */
public final class KeyedRetryHandler<T> implements Function<Flowable<Throwable>, Publisher<?>> {
    private final Function2<? super Flowable<Throwable>, ? super T, ? extends Publisher<?>> retryWhen;
    private final T key;

    public KeyedRetryHandler(Function2<? super Flowable<Throwable>, ? super T, ? extends Publisher<?>> retryWhen, T key) {
        this.retryWhen = retryWhen;
        this.key = key;
    }

    @Override
    public Publisher<?> apply(Flowable<Throwable> errors) {
        return retryWhen.invoke(errors, key);
    }
}
