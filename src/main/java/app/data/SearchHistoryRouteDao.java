package app.data;

import android.database.Cursor;

import app.history.SearchHistoryRouteEntity;

import collections.LongMap;

import com.dravarel.discovery.entity.LocationSelection;
import com.dravarel.discovery.entity.RouteDirection;

import converters.ValueConverter;

import dbcore.BoundQuery;
import dbcore.DatabaseHandle;

import dbquery.Queries;

import dbsupport.Placeholders;
import dbsupport.SharedChangeAdapter;
import dbsupport.SharedEntityAdapter;

import java.util.ArrayList;

import routeconverters.DirectionConverter;

import storage.StorageBase;

public final class SearchHistoryRouteDao extends SearchHistoryDao {
    public final DirectionConverter mapper = new DirectionConverter();
    public final ValueConverter routesCache = new ValueConverter();
    public final ValueConverter historyCache = new ValueConverter();
    public final DatabaseHandle database;
    public final SearchHistoryEntityAdapter historyAdapter;
    public final SharedEntityAdapter entityAdapter;
    public final SearchHistoryChangeAdapter changeAdapter;
    public final SearchHistoryStatement firstStatement;
    public final SearchHistoryStatement secondStatement;
    public final SearchHistoryStatement thirdStatement;

    public SearchHistoryRouteDao(DatabaseHandle database) {
        this.database = database;
        historyAdapter = new SearchHistoryEntityAdapter(this, database);
        entityAdapter = new SharedEntityAdapter(this, database, 9);
        new SharedChangeAdapter(this, database, 1);
        changeAdapter = new SearchHistoryChangeAdapter(this, database);
        firstStatement = new SearchHistoryStatement(database, 0);
        secondStatement = new SearchHistoryStatement(database, 1);
        thirdStatement = new SearchHistoryStatement(database, 2);
    }

    /**
     * The stored strings must match the constant names exactly. Null maps to null, and any other
     * string throws.
     */
    public static LocationSelection.Type stringToLocationType(SearchHistoryRouteDao dao, String value) {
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
     * This is the inverse of stringToLocationType. The two must stay in sync when constants are
     * added.
     */
    public static String locationTypeToString(SearchHistoryRouteDao dao, LocationSelection.Type type) {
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
                default:
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + type);
            }
        }
        return value;
    }

    /**
     * Fills the route lists already present in the map, keyed by history id; keys whose list is
     * null are skipped. An empty map returns without querying.
     */
    public final void loadRoutes(LongMap longMap) {
        if (longMap.size() == 0) {
            return;
        }

        // Large maps are loaded in chunks of 999 keys.
        if (longMap.size() > 999) {
            LongMap chunk = new LongMap(999);
            int size = longMap.size();
            int index = 0;
            int count = 0;
            while (index < size) {
                long key = longMap.keyAt(index);
                ArrayList value = (ArrayList) longMap.valueAt(index);
                chunk.put(key, value);
                index++;
                if (++count == 999) {
                    // The recursive call sees at most 999 keys, so it always takes the
                    // single-query path below.
                    this.loadRoutes(chunk);
                    chunk = new LongMap(999);
                    count = 0;
                }
            }

            // This flushes the partial final chunk. It is skipped when the size is an exact
            // multiple of 999, because the loop already flushed it.
            if (count > 0) {
                this.loadRoutes(chunk);
            }

            return;
        }

        StringBuilder builder = new StringBuilder();
        builder.append("SELECT `id`,`historyId`,`direction`,`countryCode`,`iataCode`,`recommendationDescription` FROM `searchHistoryRoutes` WHERE `historyId` IN (");
        int size = longMap.size();
        Placeholders.append(builder, size);
        builder.append(")");
        String sql = builder.toString();
        // The bind count must equal the number of placeholders appended above, with one per key.
        BoundQuery statement = BoundQuery.acquire(size, sql);
        int bindPosition = 1;

        for (int i = 0; i < longMap.size(); ++i) {
            statement.bindLong(bindPosition, longMap.keyAt(i));
            ++bindPosition;
        }

        Cursor cursor = Queries.query(database, statement, false);
        try {
            int historyIdIndex = StorageBase.columnIndex(cursor, "historyId");
            // If the result has no historyId column, rows cannot be matched to lists, so nothing
            // is added. The finally block still closes the cursor.
            if (historyIdIndex == -1) {
                return;
            }

            while (cursor.moveToNext()) {
                long key = cursor.getLong(historyIdIndex);
                String recommendationDescription = null;
                ArrayList routes = (ArrayList) longMap.get(key, null);
                if (routes != null) {
                    int id = cursor.getInt(0);
                    int historyId = cursor.getInt(1);
                    int directionOrdinal = cursor.getInt(2);
                    // The direction is stored as an ordinal, so reordering RouteDirection
                    // constants changes how existing rows decode. An unknown ordinal throws
                    // instead of producing a null direction.
                    RouteDirection direction = RouteDirection.Companion.ofOrdinal(directionOrdinal);
                    if (direction == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }

                    String countryCode;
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
            cursor.close();
        }
    }
}
