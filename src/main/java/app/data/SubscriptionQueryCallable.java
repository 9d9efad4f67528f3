/*
 * Runs a prepared Room query against the price alert DAO's database and maps the rows into
 * PriceAlertsEntity objects. Variant 0 collects every row into a list. Any other variant maps only
 * the first row and returns null when the cursor is empty. Airport columns become string lists and
 * date columns become LocalDate values through the LocationChooserFactory converters. The cursor
 * is closed and the query released in finally whether mapping succeeds or throws.
 */
package app.data;

import android.database.Cursor;

import app.history.PriceAlertsEntity;

import org.threeten.bp.LocalDate;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import converters.LocationChooserFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SubscriptionQueryCallable implements Callable {
    // 0 reads all rows, anything else reads the first row only.
    public final int variant;
    public final PriceAlertDao dao;
    /**
     * Prepared statement with its arguments already bound; call releases it, so one instance
     * serves a single call.
     */
    public final RoomSQLiteQuery statement;

    public SubscriptionQueryCallable(PriceAlertDao priceAlertDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.variant = i;
        this.dao = priceAlertDao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        String endDateText = null;
        Object obj = null;
        int i = this.variant;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        PriceAlertDao priceAlertDao = this.dao;
        switch (i) {
            case 0: {
                RoomDatabase roomDatabase = priceAlertDao.database;
                LocationChooserFactory arrivalAirportConverter = priceAlertDao.arrivalAirportConverter;
                LocationChooserFactory departureAirportConverter = priceAlertDao.departureAirportConverter;
                // false means the cursor is not copied before use, and null means no cancellation
                // signal is attached.
                Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
                ArrayList arrayList;
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks a
                    // column, so the query must select all six names. The indexes are fetched once
                    // and reused for every row.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int subscriptionIdIndex = CursorUtil.getColumnIndexOrThrow(query, "subscriptionId");
                    int departureAirportsIndex = CursorUtil.getColumnIndexOrThrow(query, "departureAirports");
                    int arrivalAirportsIndex = CursorUtil.getColumnIndexOrThrow(query, "arrivalAirports");
                    int departureStartDateIndex = CursorUtil.getColumnIndexOrThrow(query, "departureStartDate");
                    int departureEndDateIndex = CursorUtil.getColumnIndexOrThrow(query, "departureEndDate");
                    // Capacity equals the row count, so a query returning 3 rows fills the list
                    // without it growing.
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int id = query.getInt(idIndex);
                        // A NULL subscriptionId column gives the entity a null id string; the
                        // other columns still have to map.
                        String string = query.isNull(subscriptionIdIndex) ? null : query.getString(subscriptionIdIndex);
                        String string2 = query.isNull(departureAirportsIndex) ? null : query.getString(departureAirportsIndex);
                        // The converter instance is only null-checked here; toStringList itself is
                        // called statically.
                        departureAirportConverter.getClass();
                        List stringList = LocationChooserFactory.toStringList(string2);
                        // If the converter yields null for one row's departure airports, the whole
                        // call fails with IllegalStateException instead of returning the rows read
                        // so far.
                        if (stringList == null) {
                            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                        }
                        List stringList2 = LocationChooserFactory.toStringList(query.isNull(arrivalAirportsIndex) ? null : query.getString(arrivalAirportsIndex));
                        if (stringList2 == null) {
                            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                        }
                        String string3 = query.isNull(departureStartDateIndex) ? null : query.getString(departureStartDateIndex);
                        arrivalAirportConverter.getClass();
                        LocalDate startDate = LocationChooserFactory.toLocalDate(string3);
                        // Both dates go through toLocalDate with a NULL column passed as null, and
                        // whatever it returns is stored in the entity as is.
                        LocalDate endDate = LocationChooserFactory.toLocalDate(query.isNull(departureEndDateIndex) ? null : query.getString(departureEndDateIndex));
                        arrayList.add(new PriceAlertsEntity(id, string, stringList, stringList2, startDate, endDate));
                    }
                } finally {
                    // Runs whether mapping finished or threw, closing the cursor first and then
                    // releasing the query.
                    query.close();
                    roomSQLiteQuery.release();
                }
                return arrayList;
            }
            default: {
                RoomDatabase roomDatabase2 = priceAlertDao.database;
                LocationChooserFactory arrivalAirportConverter2 = priceAlertDao.arrivalAirportConverter;
                LocationChooserFactory departureAirportConverter2 = priceAlertDao.departureAirportConverter;
                Cursor query2 = DBUtil.query(roomDatabase2, roomSQLiteQuery, false, null);
                try {
                    int idIndex2 = CursorUtil.getColumnIndexOrThrow(query2, "id");
                    int subscriptionIdIndex2 = CursorUtil.getColumnIndexOrThrow(query2, "subscriptionId");
                    int departureAirportsIndex2 = CursorUtil.getColumnIndexOrThrow(query2, "departureAirports");
                    int arrivalAirportsIndex2 = CursorUtil.getColumnIndexOrThrow(query2, "arrivalAirports");
                    int departureStartDateIndex2 = CursorUtil.getColumnIndexOrThrow(query2, "departureStartDate");
                    int departureEndDateIndex2 = CursorUtil.getColumnIndexOrThrow(query2, "departureEndDate");
                    // moveToFirst is false on an empty result, which leaves obj null, so this
                    // variant returns null when no alert matches. Any rows after the first are
                    // ignored.
                    if (query2.moveToFirst()) {
                        int id2 = query2.getInt(idIndex2);
                        String string4 = query2.isNull(subscriptionIdIndex2) ? null : query2.getString(subscriptionIdIndex2);
                        String string5 = query2.isNull(departureAirportsIndex2) ? null : query2.getString(departureAirportsIndex2);
                        departureAirportConverter2.getClass();
                        List stringList3 = LocationChooserFactory.toStringList(string5);
                        if (stringList3 == null) {
                            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                        }
                        List stringList4 = LocationChooserFactory.toStringList(query2.isNull(arrivalAirportsIndex2) ? null : query2.getString(arrivalAirportsIndex2));
                        if (stringList4 == null) {
                            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                        }
                        String string6 = query2.isNull(departureStartDateIndex2) ? null : query2.getString(departureStartDateIndex2);
                        arrivalAirportConverter2.getClass();
                        LocalDate startDate2 = LocationChooserFactory.toLocalDate(string6);
                        // endDateText stays null when the column is NULL, so toLocalDate then
                        // receives null, as in variant 0.
                        if (!query2.isNull(departureEndDateIndex2)) {
                            endDateText = query2.getString(departureEndDateIndex2);
                            obj = endDateText;
                        }
                        LocalDate endDate2 = LocationChooserFactory.toLocalDate(endDateText);
                        // obj ends up holding the entity, replacing whatever was stored in it
                        // before.
                        obj = new PriceAlertsEntity(id2, string4, stringList3, stringList4, startDate2, endDate2);
                    }
                } finally {
                    query2.close();
                    roomSQLiteQuery.release();
                }
                return obj;
            }
        }
    }
}
