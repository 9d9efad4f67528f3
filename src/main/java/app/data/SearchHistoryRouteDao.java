/*
 * Room data access for search histories and the routes stored under each history. The constructor
 * binds every adapter and all three query factories to the one database it receives.
 * observeSearchHistories hands Room a Flow whose query reruns whenever either table changes, and
 * SearchHistoryQueryCallable turns the rows into SearchHistoryWithRoutes. process runs a
 * DatabaseTask inside a transaction. loadRoutes fills caller-owned route lists keyed by history
 * id, and the two static helpers convert LocationSelection.Type to and from its stored text.
 */
package app.data;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.adapter.EntityInsertAdapter;
import app.history.SearchHistoryRouteEntity;
import app.history.SearchHistoryWithRoutes;

import com.dravarel.discovery.entity.LocationSelection;
import com.dravarel.discovery.entity.RouteDirection;

import converters.LocationChooserFactory;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import routeconverters.DirectionConverter;

public final class SearchHistoryRouteDao extends SearchHistoryManager {
    public final DirectionConverter directionConverter = new DirectionConverter();
    public final LocationChooserFactory routesCache = new LocationChooserFactory();
    public final LocationChooserFactory historyCache = new LocationChooserFactory();
    public final RoomDatabase database;
    public final SearchHistoryInsertAdapter searchHistoryDao;
    public final EntityInsertAdapter insertAdapter;
    public final SearchHistoryUpdateAdapter updateAdapter;
    public final SearchHistoryQueryFactory historyUpdateStatement;
    public final SearchHistoryQueryFactory secondStatement;
    public final SearchHistoryQueryFactory routesUpdateStatement;

    public SearchHistoryRouteDao(RoomDatabase database) {
        this.database = database;
        searchHistoryDao = new SearchHistoryInsertAdapter(this, database);
        insertAdapter = new EntityInsertAdapter(this, database, 9);
        updateAdapter = new SearchHistoryUpdateAdapter(this, database);
        historyUpdateStatement = new SearchHistoryQueryFactory(database, 0);
        secondStatement = new SearchHistoryQueryFactory(database, 1);
        routesUpdateStatement = new SearchHistoryQueryFactory(database, 2);
    }

    @Override
    public Flow<List<SearchHistoryWithRoutes>> observeSearchHistories() {
        // The query has no placeholders, so it is acquired with zero bind arguments; rows come
        // back in descending date order.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM searchHistories ORDER BY date DESC", 0);
        // Both table names are watched, so a change to the routes table alone also re-emits the
        // list; the true flag runs each query in a transaction.
        return CoroutinesRoom.createFlow(database, true, new String[] {"searchHistoryRoutes", "searchHistories"}, new SearchHistoryQueryCallable(this, _statement));
    }

    /**
     * Inserts the routes in one transaction.
     */
    @Override
    public Object process(List list, Continuation continuation) {
        // Passing true makes CoroutinesRoom wrap the DatabaseTask in a transaction, and the caller
        // suspends on the continuation until it completes.
        return CoroutinesRoom.execute(database, true, new task.DatabaseTask(11, this, list), continuation);
    }

    /**
     * Maps stored text back to a constant: null gives null, only the exact, case-sensitive strings
     * "Regular" and "Recommendations" match, and anything else, e.g. "regular", throws
     * IllegalArgumentException.
     */
    public static LocationSelection.Type parseSelectionType(SearchHistoryRouteDao dao, String value) {
        LocationSelection.Type type;
        if (value == null) {
            type = null;
        } else if (!value.equals("Regular")) {
            if (!value.equals("Recommendations")) {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
            }
            type = LocationSelection.Type.Recommendations;
        } else {
            type = LocationSelection.Type.Regular;
        }
        return type;
    }

    /**
     * This is the inverse of parseSelectionType. The two must stay in sync when constants are
     * added.
     */
    public static String selectionTypeToString(SearchHistoryRouteDao dao, LocationSelection.Type type) {
        String value;
        if (type == null) {
            value = null;
        } else {
            switch (type) {
                case Regular:
                    value = "Regular";
                    break;
                case Recommendations:
                    value = "Recommendations";
                    break;
                // Reached only by a constant other than the two handled above, so a new constant
                // fails here until it gets its own case.
                default:
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + type);
            }
        }
        return value;
    }

    /**
     * Appends rows of searchHistoryRoutes to the lists already in longMap, matching each row's
     * historyId to a key; values must be ArrayLists, since they are cast and filled in place, and
     * nothing is returned.
     */
    public final void loadRoutes(LongSparseArray longMap) {
        // An empty map means there are no ids to look up, so no query runs.
        if (longMap.size() == 0) {
            return;
        }

        // Large maps are loaded in chunks of 999 keys.
        if (longMap.size() > 999) {
            // Chunks hold the caller's own list objects as values, so rows loaded per chunk still
            // land in longMap's lists. For 2500 keys, the recursive calls get 999, 999 and then
            // 502 keys.
            LongSparseArray chunk = new LongSparseArray(999);
            int size = longMap.size();
            int index = 0;
            int count = 0;
            while (index < size) {
                long key = longMap.keyAt(index);
                ArrayList value = (ArrayList) longMap.valueAt(index);
                chunk.put(key, value);
                index++;
                if (++count == 999) {
                    this.loadRoutes(chunk);
                    chunk = new LongSparseArray(999);
                    count = 0;
                }
            }

            // Flushes the partial last chunk; when the size is an exact multiple of 999, count is
            // 0 and no further call is made.
            if (count > 0) {
                this.loadRoutes(chunk);
            }

            return;
        }

        StringBuilder builder = new StringBuilder();
        builder.append("SELECT `id`,`historyId`,`direction`,`countryCode`,`iataCode`,`recommendationDescription` FROM `searchHistoryRoutes` WHERE `historyId` IN (");
        int size = longMap.size();
        // One ? per key, so the statement needs exactly size bind arguments.
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        String sql = builder.toString();
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, size);
        // SQLite bind positions start at 1, so the key at index i is bound at position i+1.
        int bindPosition = 1;

        for (int i = 0; i < longMap.size(); ++i) {
            statement.bindLong(bindPosition, longMap.keyAt(i));
            ++bindPosition;
        }

        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // If historyId is absent from the result, the method returns with every list left
            // unchanged; the finally block still closes the cursor.
            int historyIdIndex = CursorUtil.getColumnIndex(cursor, "historyId");
            if (historyIdIndex == -1) {
                return;
            }

            while (cursor.moveToNext()) {
                long key = cursor.getLong(historyIdIndex);
                // Reset to null on each row, so a NULL column never keeps the previous row's text.
                String recommendationDescription = null;
                // Rows whose historyId has no list in the map are skipped.
                ArrayList routes = (ArrayList) longMap.get(key, null);
                if (routes != null) {
                    // Columns are read by positions 0 to 5, matching the SELECT order above, so
                    // reordering that column list shifts every read.
                    int id = cursor.getInt(0);
                    int historyId = cursor.getInt(1);
                    int directionOrdinal = cursor.getInt(2);
                    // Direction is stored as an int and passed to
                    // RouteDirection.Companion.ofOrdinal; a null result aborts the whole load with
                    // IllegalArgumentException.
                    RouteDirection direction = RouteDirection.Companion.ofOrdinal(directionOrdinal);
                    if (direction == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }

                    String countryCode;
                    // countryCode, iataCode and recommendationDescription are nullable columns and
                    // stay null when the stored value is NULL.
                    if (cursor.isNull(3)) {
                        countryCode = null;
                    } else {
                        countryCode = cursor.getString(3);
                    }

                    String iataCode;
                    if (cursor.isNull(4)) {
                        iataCode = null;
                    } else {
                        iataCode = cursor.getString(4);
                    }

                    if (!cursor.isNull(5)) {
                        recommendationDescription = cursor.getString(5);
                    }

                    routes.add(new SearchHistoryRouteEntity(id, historyId, direction, countryCode, iataCode, recommendationDescription));
                }
            }
        } finally {
            // Closes the cursor on every exit path, including the early return and a thrown
            // exception.
            cursor.close();
        }
    }
}
