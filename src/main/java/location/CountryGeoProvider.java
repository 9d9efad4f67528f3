/*
 * Loads a country's stored outline from the `countries_geo` table and turns it into a
 * `CountryGeometry`. The query runs inside `Single.fromCallable`, so the lookup happens only when
 * the result is subscribed. A missing row or a failed parse reaches the subscriber as an error
 * rather than as a value.
 */
package location;

import android.database.Cursor;

import app.airports.CountryGeoImporter;
import app.commons.flighttype.JsonConverter;

import com.dravarel.discovery.entity.CountryGeometry;
import com.dravarel.discovery.entity.Geometry;
import com.dravarel.discovery.entity.Properties;

import io.reactivex.Single;

import java.util.List;

import common.Resource;

public final class CountryGeoProvider {

    public final CountryGeoImporter countryGeoRepository;

    public CountryGeoProvider(CountryGeoImporter countryGeoRepository) {
        Resource.checkNotNullParameter(countryGeoRepository, "countryGeoRepository");
        this.countryGeoRepository = countryGeoRepository;
    }

    /** The country's outline as the importer stored it; fails when the country has none. */
    public final Single<CountryGeometry> getCountryGeo(String countryCode) {
        return Single.fromCallable(() -> {
            // The try-with-resources closes the cursor on every path, including the throw for a
            // missing row.
            try (Cursor cursor = countryGeoRepository.countryGeoDao.database.query(
                    "SELECT typeCountry, typeGeo, coordinates FROM countries_geo WHERE countryCode = ?", new Object[] {countryCode})) {
                // An empty result means no outline was stored for this code, so the `Single` fails
                // instead of emitting a partial geometry.
                if (!cursor.moveToFirst()) {
                    throw new IllegalArgumentException("No outline for country " + countryCode);
                }
                // Column indexes follow the SELECT order (0 `typeCountry`, 1 `typeGeo`, 2
                // `coordinates`). The coordinates column holds JSON text that is parsed into a
                // plain `List`.
                List<?> coordinates = (List<?>) JsonConverter.fromJson(List.class, cursor.getString(2));
                return new CountryGeometry(cursor.getString(0), new Properties(countryCode), new Geometry(cursor.getString(1), coordinates));
            }
        });
    }
}
