/*
 * A Robolectric test that runs the local database setup steps against a real files directory. It
 * then checks through Room that the bundled database answers queries: the country count and the
 * airports for one country code.
 */
package app.airportdata;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.room.RoomSQLiteQuery;

import app.cache.flights.PelbeLiaDatabaseProvider;
import app.dao.AirportLoader;
import app.dao.CountryLookup;
import app.entity.AirportEntity;

import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseSetupTest {

    @Test
    public void bundledDatabaseReplacesTheLocalOneAndAnswersQueries() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // On a phone the app's files directory exists by the time the start-up chain runs.
        context.getFilesDir();
        PelbeLiaDatabaseProvider provider = new PelbeLiaDatabaseProvider(context);
        LocalDatabaseSetup setup = new LocalDatabaseSetup(context, provider, () -> null, () -> null);
        // Room refuses the main thread, so the steps run where the start-up chain runs them.
        Executors.newSingleThreadExecutor().submit(() -> {
            // The app's own steps, in the order SplashInitializer.updateDatabase() chains them:
            // open, close and delete, unzip, copy into place, delete the extracted file, open again.
            for (int kind : new int[] {4, 1, 0, 3, 2, 4}) {
                // run is called directly, so the steps execute one after another on the worker
                // thread.
                new DatabaseTask(setup, kind).run();
            }

            // The count query has no placeholders, hence the argument count of 0.
            RoomSQLiteQuery count = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM countries", 0);
            assertEquals(18, new CountryLookup(provider.getDatabase().countryDao(), count, 0).call());

            RoomSQLiteQuery irish = RoomSQLiteQuery.acquire("SELECT * FROM airports WHERE countryCode = ?", 1);
            // Room's bind indexes start at 1, which matches the single placeholder.
            irish.bindString(1, "ie");
            List<AirportEntity> airports = (List<AirportEntity>) new AirportLoader(provider.getDatabase().airportDao(), irish, 2).call();
            assertEquals(3, airports.size());
            assertEquals("Dublin", airports.get(0).name);
            // The 1e-9 delta leaves room only for floating-point rounding.
            assertEquals(53.4213, airports.get(0).coordinates.getLatitude(), 1e-9);
            return null;
        }).get();
    }
}
