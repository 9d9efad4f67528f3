/*
 * Finds the airports that are destinations of routes leaving any of the given origin codes, using
 * one Room query with an IN list. The query's Single passes through FunctionSingleTransformer with
 * the repository's sortOrder, and the result is then flattened and re-collected as a list in
 * natural order.
 */
package app.airports2;

import app.airports.AirportRepository;
import app.airports.FunctionSingleTransformer;
import app.dao.NearbyDao;
import app.settings.DispatchFunction;
import app.store.async.DaoCallable;

import collections.ArrayUtils;

import androidx.room.util.StringUtil;

import androidx.room.RoomSQLiteQuery;

import io.reactivex.Single;

import java.util.List;

import runtime.KotlinRuntime;

public final class AirportsReachableFrom {
    public final AirportRepository repository;

    public final Single execute(List origins) {
        AirportRepository repository = this.repository;
        repository.getClass();
        NearbyDao nearbyDao = repository.routesDao;
        nearbyDao.getClass();
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM airports WHERE iataCode IN (SELECT DISTINCT destination FROM routes WHERE origin IN (");
        int size = origins.size();
        // Appends one comma-separated ? per origin, so two origins give origin IN (?,?)) once the
        // closing parentheses are added. The argument count passed to acquire must equal this
        // placeholder count.
        StringUtil.appendPlaceholders(builder, size);
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(builder.append("))").toString(), size + 0);
        int index = 1;
        for (String origin : (List<String>) origins) {
            // Null entries are bound as SQL NULL rather than skipped, which keeps each index
            // aligned with its placeholder.
            if (origin == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, origin);
            }
            index++;
        }
        Single single = ArrayUtils.createSingle(new DaoCallable(14, nearbyDao, statement))
                .compose(new FunctionSingleTransformer(2, repository.sortOrder));
        KotlinRuntime.checkNotNullExpressionValue(single, "compose(...)");
        DispatchFunction mapper = DispatchFunction.elementsAsIterable;
        // Kind 0 makes DispatchingFunction return the mapped value as an Iterable, which
        // flattenAsObservable needs. toSortedList without a comparator requires the elements to be
        // Comparable.
        Single sorted = single.flattenAsObservable(new DispatchingFunction(0, mapper)).toSortedList();
        KotlinRuntime.checkNotNullExpressionValue(sorted, "toSortedList(...)");
        return sorted;
    }

    public AirportsReachableFrom(AirportRepository repository) {
        super();
        KotlinRuntime.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
