package app.airportdata;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;

import app.commons.flighttype.AppLogger;

import com.dravarel.discovery.app.sync.SyncWorker;

import io.reactivex.functions.Action;

import logging.Logger;

import java.util.concurrent.TimeUnit;

/**
 * A step in the database update chain; kind picks one of two steps.
 */
public final class FlightsAction implements Action{
    // 0 stores the app version of the updated database, otherwise schedules the periodic sync
    public final int kind;
    public final SplashInitializer initializer;

    public FlightsAction(SplashInitializer splashInitializer, int kind) {
        this.kind = kind;
        this.initializer = splashInitializer;
    }

    @Override
    public final void run() {
        int i = this.kind;
        final SplashInitializer splashInitializer = this.initializer;
        switch (i) {
            case 0:
                wc.d_2.m(splashInitializer, "this$0");
                // Runs only once the update, including any fallback, and the close step have
                // completed; an upstream error leaves the stored version unchanged.
                splashInitializer.preferences.putString("KEY_DATABASE_UPDATED_APP_VERSION", splashInitializer.appVersion);
                return;
            default:
                wc.d_2.m(splashInitializer, "this$0");
                AppLogger logger = Logger.instance;
                logger.debug("Scheduling SyncWorker");
                // Input data for the worker: local sync off, periodic request on; the worker must
                // read these exact keys.
                Data inputData = new Data.Builder()
                        .putBoolean("KEY_SYNC_LOCAL_DATA", false)
                        .putBoolean("KEY_REQUEST_PERIODIC", true)
                        .build();
                // Only a connected network is required; the other constraint flags are off and
                // there are no content URI triggers.
                Constraints constraints = new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build();
                // Every 24 hours (SyncWorker's REPEAT_INTERVAL_HOURS), retried with an exponential
                // backoff that starts at 30 seconds.
                PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(SyncWorker.class, 24L, TimeUnit.HOURS)
                        .setInputData(inputData)
                        .setConstraints(constraints)
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30L, TimeUnit.SECONDS)
                        .build();
                // KEEP leaves an already enqueued "sync" job untouched, so calling this on every
                // start does not reset its schedule. The unique name "sync" links repeated calls;
                // changing it would enqueue a second periodic job next to the existing one.
                splashInitializer.workScheduler.enqueueUniquePeriodicWork("sync", ExistingPeriodicWorkPolicy.KEEP, request);
                return;
        }
    }
}
