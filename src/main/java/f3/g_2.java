/*
 * A Callable of the kind Completable.defer takes, so the close step's work is built only at
 * subscription.
 */
package f3;

import app.airportdata.LocalDatabaseSetup;
import app.airportdata.UpdateLocalDatabase;

import io.reactivex.CompletableSource;

import java.util.concurrent.Callable;

/**
 * The deferred steps of the start-up database work; kind 8 is the close step, which rebuilds the
 * local origins from the freshly copied airport database.
 */
public final class g_2 implements Callable<CompletableSource> {
    public final Object target;
    public final int kind;

    public g_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public CompletableSource call() {
        // Fetches the updater through get at call time. kind is not consulted, so target must
        // always be a LocalDatabaseSetup.
        return ((UpdateLocalDatabase) ((LocalDatabaseSetup) target).updateLocalDatabase.get()).updateLocalOrigins();
    }
}
