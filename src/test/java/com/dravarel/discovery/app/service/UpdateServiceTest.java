/*
 * Starts the backend, asks UpdateService for a full sync through startSync, and builds the service
 * from the Intent that call started. It then polls until the service stops itself and checks the
 * airports and country outlines the sync wrote to the app's flights database.
 */
package com.dravarel.discovery.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.cache.flights.PelbeLiaDatabaseProvider;

import com.dravarel.discovery.app.StartedApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A full on-demand sync stores the server's airports and rebuilds the country outlines, then the service stops. */
@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {

    @Test
    public void aFullSyncStoresTheAirportsAndTheCountryOutlines() throws Exception {
        StartedApp.backend();
        Application app = RuntimeEnvironment.getApplication();
        UpdateService.startSync(app, true);
        // Robolectric records a started service instead of running it, so the recorded Intent is
        // taken from the shadow application and the service is built and started from it by hand.
        UpdateService service = Robolectric.buildService(UpdateService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1).get();
        // Up to 300 rounds of 50 ms, about fifteen seconds; the database is read whether or not
        // the service stopped, so a sync that never ends shows up as wrong counts.
        for (int step = 0; step < 300 && !shadowOf(service).isStoppedBySelf(); step++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        SupportSQLiteDatabase database = new PelbeLiaDatabaseProvider(app).getDatabase().getOpenHelper().getReadableDatabase();
        // The expected 34 has to match the number of airports the backend returns.
        assertEquals(34, count(database, "SELECT COUNT(*) FROM airports"));
        assertTrue(count(database, "SELECT COUNT(*) FROM countries_geo") > 0);
    }

    /**
     * Reads the single number an aggregate query returns from the first column of its only row;
     * try-with-resources closes the cursor even when the read throws.
     */
    private static long count(SupportSQLiteDatabase database, String query) {
        try (Cursor cursor = database.query(query)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }
}
