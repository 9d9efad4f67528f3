/*
 * Wraps a database action in a Completable that runs it through a DispatchAction tied to this
 * executor.
 */
package app.coroutines;

import io.reactivex.Completable;

import kotlin.jvm.functions.Function0;

import rx.DispatchAction;

import runtime.KotlinHelpers;

import app.cache.flights.PelbeLiaDatabaseProvider;

public final class DatabaseExecutor {
    public final PelbeLiaDatabaseProvider database;

    public DatabaseExecutor(PelbeLiaDatabaseProvider database) {
        KotlinHelpers.checkNotNullParameter(database, "database");
        this.database = database;
    }

    public final Completable executeAsync(Function0 databaseAction) {
        // fromAction is lazy: the action runs on each subscription rather than here, and on the
        // subscribing thread unless the caller adds a scheduler.
        Completable fromAction = Completable.fromAction(new DispatchAction(2, this, databaseAction));
        KotlinHelpers.checkNotNullExpressionValue(fromAction, "fromAction(...)");
        return fromAction;
    }
}
