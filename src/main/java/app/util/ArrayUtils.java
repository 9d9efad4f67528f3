/*
 * Static holders for the injection graph and the database queries. They provide two shared
 * SingletonFactory instances and two helpers: one wraps a Callable in a Single, and one moves that
 * Single's subscription to the io scheduler.
 */
package app.util;

import java.util.concurrent.Callable;

import app.analytics.SingletonFactory;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * The coroutine dispatchers' and a fresh subject's providers for the injection graph, and the
 * Single helpers of the database queries.
 */
public final class ArrayUtils {
    public static final SingletonFactory INSTANCE_Q = new SingletonFactory(6);
    public static final SingletonFactory EMPTY = new SingletonFactory(4);

    private ArrayUtils() {
    }

    /** Runs the query when subscribed. */
    public static Single createSingle(Callable callable) {
        // Each subscription calls the callable again, and an exception it throws becomes the
        // Single's error.
        return Single.fromCallable(callable);
    }

    /**
     * Only the subscription moves to io, so results also arrive on an io thread unless the caller
     * adds observeOn.
     */
    public static Single applySchedulers(Single single) {
        return single.subscribeOn(Schedulers.io());
    }
}
