/*
 * Coordinates startup work: it replaces the local flights database with the bundled copy, records
 * the app version that did so, and schedules the periodic background sync. updateDatabase only
 * assembles a cold Completable chain of DatabaseTask and FlightsAction steps, so nothing touches
 * files until a caller subscribes. Each andThen link starts only after the previous step
 * completes, and an error skips the rest of the chain.
 */
package app.airportdata;

import androidx.work.WorkManager;

import app.airports.ActionDispatcher;
import app.airports.SharedPreferencesWrapper;
import app.airports2.DispatchingFunction;
import app.dispatch2.ActivityProvider;
import app.fingerprint.FingerprintGenerator;
import app.map.LoggingAction;
import app.settings.DispatchFunction;
import app.ui.calendar.FunctionConsumer;

import config.ConfigRepository;

import io.reactivex.Completable;


public final class SplashInitializer {
    public final FirebaseInitializer remoteConfigUpdater;
    public final SharedPreferencesWrapper preferences;
    public final LocalDatabaseSetup setup;
    public final ConfigRepository clock;
    public final String appVersion;
    public final FingerprintGenerator dataSource;
    public final WorkManager workScheduler;
    public final DelayedRefresher settings;

    public final kotlin.Lazy lazyState;

    public SplashInitializer( SharedPreferencesWrapper preferences,  LocalDatabaseSetup setup,  ConfigRepository clock,  FingerprintGenerator dataSource,  FirebaseInitializer remoteConfigUpdater,  WorkManager workScheduler,  DelayedRefresher settings) {
        wc.d_2.m(preferences, "preferences");
        this.preferences = preferences;
        this.setup = setup;
        this.clock = clock;
        this.dataSource = dataSource;
        this.remoteConfigUpdater = remoteConfigUpdater;
        this.workScheduler = workScheduler;
        this.settings = settings;
        // appVersion is the value FlightsAction kind 0 writes under
        // KEY_DATABASE_UPDATED_APP_VERSION after the update.
        this.appVersion = "2.7.1";

        // The lazy value is built from ActivityProvider(this, 24) only on first access, not here.
        lazyState =  kotlin.LazyKt.lazy(new ActivityProvider(this, 24));
    }

    public final Completable updateDatabase() {
        LocalDatabaseSetup setup = this.setup;

        // replace the local database with the bundled one, retrying twice before falling back
        Completable warmUpBefore = Completable.fromAction(new DatabaseTask(setup, 4));
        wc.d_2.k(warmUpBefore, "fromAction(...)");
        Completable closeDatabase = Completable.fromAction(new DatabaseTask(setup, 1));
        wc.d_2.k(closeDatabase, "fromAction(...)");
        Completable andThen = warmUpBefore.andThen(closeDatabase);
        Completable unzipDatabase = Completable.fromAction(new DatabaseTask(setup, 0));
        wc.d_2.k(unzipDatabase, "fromAction(...)");
        Completable andThen2 = andThen.andThen(unzipDatabase);
        Completable copyDatabase = Completable.fromAction(new DatabaseTask(setup, 3));
        wc.d_2.k(copyDatabase, "fromAction(...)");
        Completable andThen3 = andThen2.andThen(copyDatabase);
        Completable deleteDatabaseFile = Completable.fromAction(new DatabaseTask(setup, 2));
        wc.d_2.k(deleteDatabaseFile, "fromAction(...)");
        Completable updateData = andThen3.andThen(deleteDatabaseFile);
        wc.d_2.k(updateData, "andThen(...)");
        Completable doWarmup = Completable.fromAction(new DatabaseTask(setup, 4));
        wc.d_2.k(doWarmup, "fromAction(...)");
        Completable updated = updateData.andThen(doWarmup).doOnComplete(new LoggingAction(1));
        DispatchFunction errorLogger = DispatchFunction.dbErrorLogger;
        // retry(2) resubscribes the whole chain, starting at the first open, up to two more times,
        // so a failing step can run three times in all; each failure goes to dbErrorLogger first,
        // and every retry closes and deletes the database again.
        Completable retried = updated.doOnError(new FunctionConsumer(22, errorLogger)).retry(2L);
        ActionDispatcher fallback = new ActionDispatcher(setup, 3);
        // The Completable from ActionDispatcher(setup, 3) replaces the error only after the third
        // attempt also fails.
        Completable recovered = retried.onErrorResumeNext(new DispatchingFunction(14, fallback));

        // defer builds the f3.g_2 Completable only when andThen subscribes to it, which is after
        // the update or the fallback completes.
        Completable callCloseMethods = Completable.defer(new f3.g_2(setup, 8));
        wc.d_2.k(callCloseMethods, "defer(...)");
        Completable andThen4 = recovered.andThen(callCloseMethods);
        wc.d_2.k(andThen4, "andThen(...)");
        // The version is saved only after everything before it completes, so a chain that still
        // errors leaves the stored version unchanged.
        Completable saveVersion = Completable.fromAction(new FlightsAction(this, 0));
        wc.d_2.k(saveVersion, "fromAction(...)");
        Completable andThen5 = andThen4.andThen(saveVersion);
        // Scheduling runs last, so an error anywhere earlier also skips the sync.
        Completable scheduleSync = Completable.fromAction(new FlightsAction(this, 1));
        wc.d_2.k(scheduleSync, "fromAction(...)");
        Completable andThen6 = andThen5.andThen(scheduleSync);
        wc.d_2.k(andThen6, "andThen(...)");
        return andThen6;
    }
}
