/*
 * Runs SyncWorker through WorkManager as the app configures it, with a one-time request whose
 * input asks for the periodic variant. The test drops WorkManager's cached static instances first
 * so getInstance builds a fresh one. It then polls the request's WorkInfo until a final state,
 * requires success, and checks the airports, the DUB to STN route and the currencies stored in the
 * app's flights database.
 */
package com.dravarel.discovery.app.sync;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import app.cache.flights.PelbeLiaDatabaseProvider;

import com.dravarel.discovery.app.StartedApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WorkManager, configured by the app (AppController), runs the sync worker against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class SyncWorkerTest {

    @Test
    public void theSyncStoresTheServersAirportsRoutesAndCurrencies() throws Exception {
        StartedApp.backend();
        // A phone starts each run in a new process; WorkManager's instance outlives Robolectric's
        // application between tests, so the one an earlier test made is dropped here.
        for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
            // Both fields are private statics of WorkManagerImpl, so they are reached by
            // reflection; setting them to null makes the getInstance call below initialise anew.
            Field instance = WorkManagerImpl.class.getDeclaredField(name);
            instance.setAccessible(true);
            instance.set(null, null);
        }
        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(SyncWorker.class)
                .setInputData(new Data.Builder().putBoolean("KEY_REQUEST_PERIODIC", true).build()).build();
        workManager.enqueue(request);
        // getWorkInfoById gives a future holding one snapshot, so the loop fetches a new one each
        // round to see the state change.
        WorkInfo info = workManager.getWorkInfoById(request.getId()).get();
        for (int step = 0; step < 300 && !info.getState().isFinished(); step++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            info = workManager.getWorkInfoById(request.getId()).get();
        }
        // A worker that fails, is cancelled or is still running after the roughly fifteen-second
        // loop leaves another state here, so the test stops before reading the database.
        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());

        SupportSQLiteDatabase database = new PelbeLiaDatabaseProvider(RuntimeEnvironment.getApplication())
                .getDatabase().getOpenHelper().getReadableDatabase();
        assertEquals(34, count(database, "SELECT COUNT(*) FROM airports"));
        // Exactly one row: the sync must store this route and must not store it twice.
        assertEquals(1, count(database, "SELECT COUNT(*) FROM routes WHERE origin = 'DUB' AND destination = 'STN'"));
        assertEquals(11, count(database, "SELECT COUNT(*) FROM currencies"));
    }

    /**
     * Reads the single number an aggregate query returns from its first row; try-with-resources
     * closes the cursor even when the read throws.
     */
    private static long count(SupportSQLiteDatabase database, String query) {
        try (Cursor cursor = database.query(query)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }
}
