/*
 * Loads search-history rows with their routes from the RoomSQLiteQuery it holds and returns a list
 * of SearchHistoryWithRoutes in cursor order. It reads the cursor twice inside one transaction.
 * The first pass collects each distinct id into a LongSparseArray with an empty list, and then
 * dao.loadRoutes receives that map. The second pass rebuilds every SearchHistoryEntity and pairs
 * it with the list stored under its id. The query is released only in finalize, not after call(),
 * so the same callable can run more than once.
 */
package app.data;

import android.database.Cursor;

import app.history.PaxDto;
import app.history.SearchHistoryEntity;
import app.history.SearchHistoryWithRoutes;
import app.history.TripDatesDto;
import app.history.TripLengthDto;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dravarel.discovery.entity.DestinationRegionContext;
import com.dravarel.discovery.entity.LocationSelection;

import converters.LocationChooserFactory;

import org.threeten.bp.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SearchHistoryQueryCallable implements Callable {
    public final SearchHistoryRouteDao dao;
    public final RoomSQLiteQuery statement;

    public SearchHistoryQueryCallable(SearchHistoryRouteDao dao, RoomSQLiteQuery sqlQuery) {
        this.dao = dao;
        this.statement = sqlQuery;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.database;
        LocationChooserFactory localDateConverter = this.dao.historyCache;
        database.beginTransaction();
        try {
            // A null CancellationSignal means this read cannot be cancelled once started.
            Cursor cursor = DBUtil.query(database, this.statement, true, null);
            try {
                // Columns are looked up by name once. getColumnIndexOrThrow throws
                // IllegalArgumentException if the result lacks any of them.
                int iColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int iColumnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                int iColumnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "isReturnFlight");
                int iColumnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "departureDate");
                int iColumnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "arrivalDate");
                int iColumnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "adult");
                int iColumnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "teen");
                int iColumnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "child");
                int iColumnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "infant");
                int iColumnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, "minTripLength");
                int iColumnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, "maxTripLength");
                int iColumnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, "destinationRegionId");
                int iColumnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, "destinationRegionName");
                int iColumnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, "destinationRegionType");
                int iColumnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, "destinationDescription");
                LongSparseArray longKeyMap = new LongSparseArray();
                while (cursor.moveToNext()) {
                    long j = cursor.getLong(iColumnIndex);
                    // Duplicate ids share one list: only the first row with a given id creates an
                    // entry.
                    if (((ArrayList) longKeyMap.get(j, null)) == null) {
                        longKeyMap.put(j, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row so the second loop's moveToNext starts at row 0
                // again.
                cursor.moveToPosition(-1);
                // This runs between the passes, so the map already holds every id in the result.
                // The entities built below get whatever lists loadRoutes leaves under each key.
                this.dao.loadRoutes(longKeyMap);
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String string = null;
                    int i = cursor.getInt(iColumnIndex);
                    String string2 = cursor.isNull(iColumnIndex2) ? null : cursor.getString(iColumnIndex2);
                    this.dao.routesCache.getClass();
                    // The date column must not be NULL; a NULL throws here, before parsing.
                    Intrinsics.checkNotNullParameter(string2, "value");
                    // The stored text must match the pattern exactly: a date, a time to the
                    // second, then an offset such as +02:00. Any other text makes parse throw.
                    OffsetDateTime date = (OffsetDateTime) DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx").parse(string2, OffsetDateTime.FROM);
                    Intrinsics.checkNotNullExpressionValue(date, "parse(...)");
                    // Any nonzero integer reads as true, matching the 1 or 0 written on insert.
                    boolean z = cursor.getInt(iColumnIndex3) != 0;
                    String string3 = cursor.isNull(iColumnIndex4) ? null : cursor.getString(iColumnIndex4);
                    localDateConverter.getClass();
                    LocalDate departureDate = LocationChooserFactory.parseLocalDate2(string3);
                    if (!cursor.isNull(iColumnIndex5)) {
                        string = cursor.getString(iColumnIndex5);
                    }
                    LocalDate arrivalDate = LocationChooserFactory.parseLocalDate2(string);
                    // TripDatesDto, PaxDto and TripLengthDto are always built, even when their
                    // columns were written as NULL, so a read never yields null for these parts.
                    TripDatesDto tripDatesDto = new TripDatesDto(departureDate, arrivalDate);
                    int i2 = cursor.getInt(iColumnIndex6);
                    int i3 = cursor.getInt(iColumnIndex7);
                    int i4 = cursor.getInt(iColumnIndex8);
                    int i5 = cursor.getInt(iColumnIndex9);
                    PaxDto paxDto = new PaxDto(i2, i3, i4, i5);
                    int i6 = cursor.getInt(iColumnIndex10);
                    int i7 = cursor.getInt(iColumnIndex11);
                    TripLengthDto tripLengthDto = new TripLengthDto(i6, i7);
                    DestinationRegionContext destinationRegionContext;
                    // The region context is null only when all four of its columns are NULL. A
                    // single non-null column is enough to build it, with the other fields taken as
                    // read.
                    if (cursor.isNull(iColumnIndex12) && cursor.isNull(iColumnIndex13) && cursor.isNull(iColumnIndex14) && cursor.isNull(iColumnIndex15)) {
                        destinationRegionContext = null;
                    } else {
                        String string4 = cursor.isNull(iColumnIndex12) ? null : cursor.getString(iColumnIndex12);
                        String string5 = cursor.isNull(iColumnIndex13) ? null : cursor.getString(iColumnIndex13);
                        LocationSelection.Type typeParseSelectionType = SearchHistoryRouteDao.parseSelectionType(this.dao, cursor.getString(iColumnIndex14));
                        String string6 = cursor.isNull(iColumnIndex15) ? null : cursor.getString(iColumnIndex15);
                        destinationRegionContext = new DestinationRegionContext(string4, string5, typeParseSelectionType, string6);
                    }
                    SearchHistoryEntity searchHistoryEntity = new SearchHistoryEntity(i, date, z, tripDatesDto, paxDto, tripLengthDto, destinationRegionContext);
                    // The id is read again as a long because the map is keyed by long.
                    ArrayList arrayList2 = (ArrayList) longKeyMap.get(cursor.getLong(iColumnIndex), null);
                    // The fallback keeps the pair from getting a null list if an id has no entry.
                    if (arrayList2 == null) {
                        arrayList2 = new ArrayList<>();
                    }
                    ArrayList arrayList3 = arrayList2;
                    arrayList.add(new SearchHistoryWithRoutes(searchHistoryEntity, arrayList3));
                }
                // The transaction is marked successful only after every row is built.
                // endTransaction in the outer finally then commits, or rolls back if anything
                // above threw.
                database.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
            }
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
