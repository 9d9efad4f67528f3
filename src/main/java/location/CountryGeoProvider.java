package location;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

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

    /**
     * Fails fast on a null importer.
     */
    public CountryGeoProvider(CountryGeoImporter countryGeoRepository) {
        Resource.checkNotNullParameter(countryGeoRepository, "countryGeoRepository");
        this.countryGeoRepository = countryGeoRepository;
    }

    /** The outline CountryGeoImporter stored for countryCode; fails when none is stored. */
    public final Single<CountryGeometry> getCountryGeo(String countryCode) {
        return Single.fromCallable(() -> {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM countries_geo WHERE countryCode = ?", 1);
            query.bindString(1, countryCode);
            Cursor cursor = DBUtil.query(countryGeoRepository.countryGeoDao.database, query, false, null);
            try {
                if (!cursor.moveToFirst()) {
                    throw new IllegalStateException("No outline stored for " + countryCode);
                }
                List coordinates = (List) JsonConverter.fromJson(List.class, cursor.getString(cursor.getColumnIndexOrThrow("coordinates")));
                return new CountryGeometry(cursor.getString(cursor.getColumnIndexOrThrow("typeCountry")), new Properties(countryCode),
                        new Geometry(cursor.getString(cursor.getColumnIndexOrThrow("typeGeo")), coordinates));
            } finally {
                cursor.close();
                query.release();
            }
        });
    }
}
