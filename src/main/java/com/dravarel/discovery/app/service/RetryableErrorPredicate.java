/*
 * IOException and its subclasses cover failed connections and reads. HttpException is Retrofit's
 * error for a non-2xx response. Subclasses of either also match.
 */
package com.dravarel.discovery.app.service;

import io.reactivex.functions.Predicate;

import java.io.IOException;

import retrofit2.HttpException;

/** Network and HTTP failures are worth another try; any other error ends the retries. */
public final class RetryableErrorPredicate implements Predicate<Throwable> {
    public static final RetryableErrorPredicate INSTANCE = new RetryableErrorPredicate();

    @Override
    public boolean test(Throwable error) {
        return error instanceof IOException || error instanceof HttpException;
    }
}
