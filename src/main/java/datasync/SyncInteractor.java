/*
 * Implementations pair a type key with a Completable that does their work.
 */
package datasync;

import io.reactivex.Completable;

/**
 * One sync task of the SyncWorker: the data kind it updates, under which the worker logs and
 * retries it, and the work itself.
 */
public interface SyncInteractor<T> {

    T getType();

    Completable execute();
}
