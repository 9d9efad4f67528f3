package app.airportdata;

import androidx.lifecycle.h0_2;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.e0_2;
import androidx.work.l0;

import app.commons.flighttype.AppLogger;

import com.dravarel.discovery.app.sync.SyncWorker;

import io.reactivex.functions.Action;

import logging.Logger;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.sync2.d0_2;
import app.sync2.g0_2;
import app.sync2.u_2;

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
                int index = 0;
                logger.debug("Scheduling SyncWorker");
                // KEEP leaves an already enqueued "sync" job untouched, so calling this on every
                // start does not reset its schedule.
                ExistingPeriodicWorkPolicy existingPeriodicWorkPolicy = ExistingPeriodicWorkPolicy.KEEP;
                SyncWorker.Companion companion = SyncWorker.Companion;
                TimeUnit repeatUnit = TimeUnit.HOURS;
                l0 builder1 = new e0_2(repeatUnit);

                kotlin.Pair[] inputPairs = new kotlin.Pair[2];
                // Input data for the worker: local sync off, periodic request on; the worker must
                // read these exact keys.
                inputPairs[0] = new kotlin.Pair("KEY_SYNC_LOCAL_DATA", Boolean.FALSE);
                inputPairs[1] = new kotlin.Pair("KEY_REQUEST_PERIODIC", Boolean.TRUE);
                h0_2 builder = new h0_2(0);
                // Copies every pair into the data builder; the keys are distinct, so order does
                // not matter.
                for (; index < 2; index++) {
                    kotlin.Pair pair = inputPairs[index];
                    String key = (String) pair.getFirst();
                    builder.a(pair.getSecond(), key);
                }
                androidx.work.j_2 inputData = new androidx.work.j_2(builder.a);
                androidx.work.j_2.b(inputData);
                builder1.c.e = inputData;

                NetworkType defaultNetworkType = NetworkType.NOT_REQUIRED;
                LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
                NetworkType networkType = NetworkType.CONNECTED;
                Set triggers = bd.p_2.O1(contentUriTriggers);
                // Only a connected network is required; the other constraint flags are off and
                // there are no content URI triggers.
                Constraints constraints = new Constraints(networkType, false, false, false, false, -1L, -1L, triggers);
                builder1.c.j = constraints;

                BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
                TimeUnit backoffUnit = TimeUnit.SECONDS;
                builder1.a = true;
                e3.q_2 workSpec = builder1.c;
                workSpec.l = backoffPolicy;
                // Worked: 30 seconds is 30000 ms, inside the 10000 to 18000000 ms range, so the
                // delay stays 30000 ms.
                long toMillis = backoffUnit.toMillis(30L);
                if (toMillis > 18000000L) {
                    androidx.work.Logger.get().getClass();
                }
                if (toMillis < 10000L) {
                    androidx.work.Logger.get().getClass();
                }
                // backoff delay is kept between 10 seconds and 5 hours
                workSpec.m = wc.d_2.q(toMillis, 10000L, 18000000L);

                PeriodicWorkRequest build2 = (PeriodicWorkRequest) builder1.a();
                d0_2 workManager = (d0_2) splashInitializer.workScheduler;
                // With KEEP fixed above, enqueueing goes through the unique-work branch below.
                if (existingPeriodicWorkPolicy == ExistingPeriodicWorkPolicy.UPDATE) {
                    w2.m_2 operation = new w2.m_2();
                    g0_2 updateTask = new g0_2(build2, workManager, operation);
                    ((f3.n_2) ((e3.w_2) workManager.r).e).execute(new w2.e0_2(workManager, operation, updateTask, build2));
                } else {
                    // The periodic policy is mapped onto ExistingWorkPolicy: KEEP stays KEEP,
                    // anything else becomes REPLACE.
                    ExistingWorkPolicy existingWorkPolicy = existingPeriodicWorkPolicy == ExistingPeriodicWorkPolicy.KEEP ? ExistingWorkPolicy.KEEP : ExistingWorkPolicy.REPLACE;
                    // The unique name "sync" links repeated calls; changing it would enqueue a
                    // second periodic job next to the existing one.
                    new u_2(workManager, "sync", existingWorkPolicy,
                            Collections.singletonList(build2)).I();
                }
                return;
        }
    }
}
