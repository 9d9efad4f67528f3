/*
 * Turns country geometries into database rows and inserts them through the database executor's
 * async call. saveAll builds one entity per country from its two-letter ISO code, its feature
 * type, its geometry type and a JSON string of its coordinates. roundDoubles shrinks those
 * coordinates first by walking nested lists of any depth.
 */
package app.airports;

import android.content.Context;
import app.coroutines.DatabaseExecutor;
import app.commons.flighttype.JsonConverter;
import app.dao.RouteDao;
import app.entity.CountryGeoEntity;
import com.dravarel.discovery.entity.CountryGeometry;
import io.reactivex.Completable;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.text.StringsKt;
import wc.d_2;
import kotlin.collections.CollectionsKt;

public final class CountryGeoImporter {
    public final Context context;
    public final DatabaseExecutor databaseTransaction;
    public final RouteDao countryGeoDao;

    public CountryGeoImporter(Context context, DatabaseExecutor databaseExecutor, RouteDao countryGeoDao) {
        d_2.m(context, "context");
        d_2.m(databaseExecutor, "databaseTransaction");
        d_2.m(countryGeoDao, "countryGeoDao");
        this.context = context;
        this.databaseTransaction = databaseExecutor;
        this.countryGeoDao = countryGeoDao;
    }

    /** Stores each country's outline in countries_geo, its coordinates rounded to 4 decimals. */
    public final Completable saveAll(List<CountryGeometry> countries) {
        return databaseTransaction.executeAsync(() -> {
            List<CountryGeoEntity> rows = new ArrayList<>();
            for (CountryGeometry country : countries) {
                rows.add(new CountryGeoEntity(country.getProperties().getIsoA2(), country.getType(),
                        country.getGeometry().getType(), JsonConverter.toJson(roundDoubles(country.getGeometry().getCoordinates()))));
            }
            // All rows reach the DAO in a single insert call after the loop, so an empty input
            // still makes one insert, with an empty list.
            countryGeoDao.insertAdapter.insert(rows);
            return Unit.INSTANCE;
        });
    }

    /**
     * Returns a new list with the same nesting. Every Double at any depth is rounded to four
     * decimals with HALF_UP, and all other elements pass through unchanged. For example,
     * [[12.345678, 3]] becomes [[12.3457, 3]].
     */
    public static ArrayList roundDoubles(List list) {
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object obj : iterable) {
            if (obj instanceof List) {
                obj = roundDoubles((List) obj);
            } else if (obj instanceof Double) {
                // Locale.ROOT keeps the output the same whatever the device locale is, and the
                // formatted text is then parsed back into a Double.
                String str = String.format(Locale.ROOT, "%.4f", Double.valueOf(((Number) obj).doubleValue()));
                d_2.k(str, "format(...)");
                obj = Double.valueOf(Double.parseDouble(StringsKt.replace(str, ',', '.', false)));
            }
            arrayList.add(obj);
        }
        return arrayList;
    }
}
