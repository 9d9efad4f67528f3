/*
 * Builds an RxJava Single that loads, through Room, the airports whose countryCode equals a given
 * code. It then reshapes the loaded list with the repository's sortOrder through
 * FunctionSingleTransformer.
 */
package app.airports2;

import app.airports.AirportRepository;
import app.airports.FunctionSingleTransformer;
import app.dao.AirportDao;
import app.dao.AirportLoader;

import collections.ArrayUtils;

import androidx.room.RoomSQLiteQuery;

import io.reactivex.Single;

import java.util.Locale;

import runtime.KotlinRuntime;

public final class AirportsByCountry {
    public final AirportRepository repository;

    public final Single execute(String countryCode) {
        KotlinRuntime.checkNotNullParameter(countryCode, "countryCode");
        AirportRepository repository = this.repository;
        repository.getClass();
        // Locale.ROOT keeps the lowercasing independent of the device locale, so IT becomes it
        // even where Turkish rules would give a dotless i. The lowercased text is the value that
        // gets bound to the query.
        String name = countryCode.toLowerCase(Locale.ROOT);
        KotlinRuntime.checkNotNullExpressionValue(name, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        AirportDao airportsDao = repository.airportsDao;
        airportsDao.getClass();
        // The statement declares one argument, which is bound at index 1 below because Room
        // argument indexes start at 1.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM airports WHERE countryCode = ?", 1);
        statement.bindString(1, name);
        Single single = ArrayUtils.createSingle(new AirportLoader(airportsDao, statement, 3))
                .compose(new FunctionSingleTransformer(0, repository.sortOrder));
        KotlinRuntime.checkNotNullExpressionValue(single, "compose(...)");
        return single;
    }

    public AirportsByCountry(AirportRepository repository) {
        super();
        KotlinRuntime.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
