package app.airportdata;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.room.RoomSQLiteQuery;

import app.cache.flights.PelbeLiaDatabaseProvider;
import app.dao.AirportLoader;
import app.dao.CountryLookup;
import app.entity.AirportEntity;
import app.lambdas.MultiStepLambda;

import com.dravarel.discovery.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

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
            // DatabaseTask's steps (kinds 4, 1, 0, 3, 2, 4), which stay out of the build until
            // androidx.work.k0_2 compiles: open, close and delete, unzip with the app's entry
            // action, copy into place, delete the extracted file, open again.
            provider.getDatabase().getOpenHelper().getWritableDatabase();
            provider.getDatabase().close();
            provider.database = null;
            context.deleteDatabase("ryanair_cheap_flights_on_map");
            MultiStepLambda unzipEntry = new MultiStepLambda(setup.filesDirPath.getValue(), 1);
            try (ZipInputStream zip = new ZipInputStream(context.getResources().openRawResource(R.raw.ryanair_cheap_flights_on_map))) {
                for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                    unzipEntry.invoke(entry, zip);
                }
            }
            Files.copy(new File(setup.databasePath).toPath(), new FileOutputStream((String) setup.tempDatabasePath.getValue()));
            new File(setup.databasePath).delete();

            RoomSQLiteQuery count = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM countries", 0);
            assertEquals(18, new CountryLookup(provider.getDatabase().countryDao(), count, 0).call());

            RoomSQLiteQuery irish = RoomSQLiteQuery.acquire("SELECT * FROM airports WHERE countryCode = ?", 1);
            irish.bindString(1, "ie");
            List<AirportEntity> airports = (List<AirportEntity>) new AirportLoader(provider.getDatabase().airportDao(), irish, 2).call();
            assertEquals(3, airports.size());
            assertEquals("Dublin", airports.get(0).name);
            assertEquals(53.4213, airports.get(0).coordinates.getLatitude(), 1e-9);
            return null;
        }).get();
    }
}
