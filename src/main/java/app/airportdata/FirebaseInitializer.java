/*
 * Wraps a remote-config fetch followed by activation into an RxJava Completable for use at
 * startup. The fetch starts through the config object's fetch handler, with a minimum interval
 * read from stored metadata and one extra request header. Activation is chained onto the resulting
 * Task, and that Task is bridged into a Completable. Errors go to DispatchFunction.initErrorLogger
 * and are then swallowed.
 */
package app.airportdata;

import app.map.LoggingAction;
import app.settings.DispatchFunction;
import app.ui.calendar.FunctionConsumer;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.d0_2;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public final class FirebaseInitializer {
    public final d7.b_2 remoteConfig;

    public FirebaseInitializer(d7.b_2 remoteConfig) {
        wc.d_2.m(remoteConfig, "firebaseRemoteConfig");
        this.remoteConfig = remoteConfig;
    }


    public final Completable fetchAndActivate2() {
        d7.b_2 remoteConfig = this.remoteConfig;
        // fetch with the stored minimum fetch interval, then activate the fetched config
        e7.i_2 fetchHandler = remoteConfig.g;
        e7.l_2 fetchMetadata = fetchHandler.h;
        long defaultFetchInterval = e7.i_2.j;
        // The interval comes from the stored "minimum_fetch_interval_in_seconds" key, with
        // e7.i_2.j as the default.
        long minimumFetchInterval = fetchMetadata.a.getLong("minimum_fetch_interval_in_seconds", defaultFetchInterval);
        // The header map is copied, so adding the fetch-type header leaves the handler's own map
        // unchanged.
        HashMap customHeaders = new HashMap<>(fetchHandler.i);
        customHeaders.put("X-Firebase-RC-Fetch-Type", e7.h_2.BASE.getValue() + "/1");
        Task fetchTask = fetchHandler.f.b();
        j4.i_2 fetchContinuation = new j4.i_2(fetchHandler, minimumFetchInterval, customHeaders);
        Task fetched = fetchTask.continueWithTask(fetchHandler.c, fetchContinuation).onSuccessTask(z5.i_2.INSTANCE, new h6.a_2(6));
        d7.a_2 activate = new d7.a_2(remoteConfig);
        Task fetchAndActivate = fetched.onSuccessTask(remoteConfig.c, activate);
        wc.d_2.k(fetchAndActivate, "fetchAndActivate(...)");
        Completable create = Completable.create(new d0_2(fetchAndActivate, 25));
        wc.d_2.k(create, "create(...)");

        // observeOn moves only the downstream signals onto the computation scheduler, including
        // the completion action and the error logging.
        Completable observeOn = create.observeOn(Schedulers.computation());
        wc.d_2.k(observeOn, "observeOn(Schedulers.computation())");
        Completable doOnComplete = observeOn.doOnComplete(new LoggingAction(2));

        DispatchFunction errorLogger = DispatchFunction.initErrorLogger;
        // onErrorComplete turns any error into completion, so the returned Completable never
        // signals an error and callers cannot tell a failed fetch from a successful one.
        Completable onErrorComplete2 = doOnComplete.doOnError(new FunctionConsumer(23, errorLogger)).onErrorComplete();
        wc.d_2.k(onErrorComplete2, "onErrorComplete(...)");
        return onErrorComplete2;
    }
}
