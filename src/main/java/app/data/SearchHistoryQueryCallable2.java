/*
 * Runs the held RoomSQLiteQuery once and returns its search-history rows as a list of
 * SearchHistoryWithRoutes, kept in cursor order and each paired with its routes. It makes two
 * passes over the cursor inside a single transaction. The first pass gathers every distinct id
 * into a LongSparseArray of empty lists and hands that map to dao.loadRoutes. The second pass
 * rebuilds each SearchHistoryEntity and attaches the list found under its id. The query is
 * released in the same finally that closes the cursor, so each instance supports one call().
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

public final class SearchHistoryQueryCallable2 implements Callable {
    public final SearchHistoryRouteDao dao;
    public final RoomSQLiteQuery statement;

    public SearchHistoryQueryCallable2(SearchHistoryRouteDao dao, RoomSQLiteQuery sqlQuery) {
        this.dao = dao;
        this.statement = sqlQuery;
    }

    @Override
    public final Object call() {
        // The query is held in a local so the finally block below releases the same object that
        // was run.
        RoomSQLiteQuery sqlQuery = this.statement;
        RoomDatabase database = this.dao.database;
        LocationChooserFactory localDateConverter = this.dao.historyCache;
        database.beginTransaction();
        try {
            // No cancellation signal is passed, so the read runs to completion.
            Cursor cursor = DBUtil.query(database, sqlQuery, true, null);
            try {
                // A missing column makes getColumnIndexOrThrow throw IllegalArgumentException
                // before any row is read.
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
                    // Only the first occurrence of an id creates its list, so repeated ids share
                    // one entry.
                    if (((ArrayList) longKeyMap.get(j, null)) == null) {
                        longKeyMap.put(j, new ArrayList<>());
                    }
                }
                // Position -1 is before the first row; without this rewind the second loop would
                // see no rows.
                cursor.moveToPosition(-1);
                // The map is complete when this runs, so loadRoutes gets every id in the result at
                // once. The lists it leaves in the map are what the entities receive.
                this.dao.loadRoutes(longKeyMap);
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String string = null;
                    int i = cursor.getInt(iColumnIndex);
                    String string2 = cursor.isNull(iColumnIndex2) ? null : cursor.getString(iColumnIndex2);
                    this.dao.routesCache.getClass();
                    // A NULL date column fails this check and throws before parsing.
                    Intrinsics.checkNotNullParameter(string2, "value");
                    // Parsing expects the full pattern, ending in seconds and an offset such as
                    // +02:00; any other text throws.
                    OffsetDateTime date = (OffsetDateTime) DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx").parse(string2, OffsetDateTime.FROM);
                    Intrinsics.checkNotNullExpressionValue(date, "parse(...)");
                    // Nonzero means true, the inverse of the 1 or 0 stored on write.
                    boolean z = cursor.getInt(iColumnIndex3) != 0;
                    String string3 = cursor.isNull(iColumnIndex4) ? null : cursor.getString(iColumnIndex4);
                    localDateConverter.getClass();
                    LocalDate departureDate = LocationChooserFactory.parseLocalDate2(string3);
                    if (!cursor.isNull(iColumnIndex5)) {
                        string = cursor.getString(iColumnIndex5);
                    }
                    LocalDate arrivalDate = LocationChooserFactory.parseLocalDate2(string);
                    // These three DTOs are created for every row regardless of NULLs. The write
                    // side, by contrast, turns a null DTO into all-NULL columns.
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
                    // Only all four region columns being NULL yields a null context; otherwise the
                    // context is built from the values as read.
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
                    // The lookup uses a long, the key type used in the first pass.
                    ArrayList arrayList2 = (ArrayList) longKeyMap.get(cursor.getLong(iColumnIndex), null);
                    // Guards against a null routes list if the key is absent from the map.
                    if (arrayList2 == null) {
                        arrayList2 = new ArrayList<>();
                    }
                    ArrayList arrayList3 = arrayList2;
                    arrayList.add(new SearchHistoryWithRoutes(searchHistoryEntity, arrayList3));
                }
                // Success is flagged only after the last row. endTransaction in the outer finally
                // commits, or rolls back after an exception.
                database.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
                // Releasing the query here returns it to Room's pool, so call() must not run again
                // on this instance.
                sqlQuery.release();
            }
        } finally {
            database.endTransaction();
        }
    }
}
