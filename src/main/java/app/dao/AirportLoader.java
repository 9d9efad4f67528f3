/*
 * Runs a prepared airport query against the DAO's database and turns cursor rows into
 * AirportEntity objects, with an int kind set at construction choosing the behaviour. call
 * dispatches on kind: kind 1 returns one entity or null, and every other value returns a list of
 * all rows. Kinds 1 and 2 release the statement in a finally block right after reading, while
 * kinds 0 and 3 release it from finalize. The column lookup and row mapping are written out four
 * times, so a change to the airports columns has to be made in each copy.
 */
package app.dao;

import android.database.Cursor;

import com.dravarel.discovery.entity.Coordinates;

import app.entity.AirportEntity;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AirportLoader implements Callable {
    public final RoomSQLiteQuery query;
    public final AirportDao dao;
    /**
     * AirportDao passes 0 for the routes query, 1 for a single code and 2 for a list of codes.
     * This value drives call, the mapping branch and where the statement is released.
     */
    public final int kind;

    public AirportLoader(AirportDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    /**
     * Returns every matching row as an AirportEntity in cursor order, and an empty result gives an
     * empty list rather than null. The three branches map rows identically and differ only in
     * whether the statement is released once reading ends.
     */
    public final ArrayList loadAirports() {
        switch (this.kind) {
            case 0:
                {
                    // The false argument tells DBUtil.query not to copy the cursor, and the null
                    // passes no cancellation signal.
                    Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                    ArrayList arrayList;
                    try {
                        // Column positions are looked up by name once, before the loop, so a
                        // renamed or missing column throws here instead of reading a wrong index.
                        int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iataCode");
                        int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
                        int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "currencyCode");
                        int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "countryName");
                        int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                        int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                        // Presizing to the row count means adding each row never has to grow the
                        // backing array.
                        arrayList = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // The text columns turn SQL NULL into Java null explicitly, but
                            // latitude and longitude are read with getDouble and no null check.
                            String string = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
                            String str = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                            String string2 = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                            String string3 = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
                            String string4 = cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5);
                            Coordinates coordinates = new Coordinates(cursor.getDouble(columnIndex6), cursor.getDouble(columnIndex7));
                            // countryName is read fifth but passed last, after the Coordinates,
                            // which is the argument order used for every AirportEntity built here.
                            arrayList.add(new AirportEntity(string, str, string2, string3, coordinates, string4));
                        }
                    } finally {
                        // Kind 0 closes only the cursor, so its statement stays acquired until
                        // finalize runs.
                        cursor.close();
                    }
                    return arrayList;
                }
            case 2:
                {
                    Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                    ArrayList arrayList;
                    try {
                        int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iataCode");
                        int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
                        int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "currencyCode");
                        int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "countryName");
                        int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                        int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                        arrayList = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String string = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
                            String str = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                            String string2 = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                            String string3 = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
                            String string4 = cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5);
                            Coordinates coordinates = new Coordinates(cursor.getDouble(columnIndex6), cursor.getDouble(columnIndex7));
                            arrayList.add(new AirportEntity(string, str, string2, string3, coordinates, string4));
                        }
                    } finally {
                        cursor.close();
                        // Kind 2 returns its statement to Room's pool as soon as the cursor
                        // closes, even when mapping throws, so calling this loader a second time
                        // would run a statement that was already handed back.
                        this.query.release();
                    }
                    return arrayList;
                }
            default:
                {
                    // Any kind other than 0 and 2 lands here, including 1 if loadAirports were
                    // called directly. Its mapping is identical to kind 0, and the statement is
                    // not released in this branch.
                    Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                    ArrayList arrayList;
                    try {
                        int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iataCode");
                        int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
                        int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "currencyCode");
                        int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "countryName");
                        int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                        int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                        arrayList = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String string = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
                            String str = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                            String string2 = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                            String string3 = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
                            String string4 = cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5);
                            Coordinates coordinates = new Coordinates(cursor.getDouble(columnIndex6), cursor.getDouble(columnIndex7));
                            arrayList.add(new AirportEntity(string, str, string2, string3, coordinates, string4));
                        }
                    } finally {
                        cursor.close();
                    }
                    return arrayList;
                }
        }
    }

    @Override
    public final Object call() {
        // Kinds 0 and 2 and every unlisted value produce a list, and only kind 1 produces a single
        // entity.
        switch (this.kind) {
            case 0:
                return loadAirports();
            case 1:
                return loadAirport();
            case 2:
                return loadAirports();
            default:
                return loadAirports();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Only kinds 0 and 3 release the statement here. Kinds 1 and 2 already released it in
        // their read paths, so they fall through to the default finalize instead of releasing
        // twice.
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            case 3:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Reads at most the first row and ignores any further matches. An empty result returns null.
     */
    private AirportEntity loadAirport() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        AirportEntity airportEntity;
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iataCode");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "currencyCode");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "countryName");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
            // The entity stays null unless moveToFirst finds a row.
            airportEntity = null;
            if (cursor.moveToFirst()) {
                String string;
                String str;
                String string2;
                String string3;
                String string4;
                if (cursor.isNull(columnIndex)) {
                    string = null;
                } else {
                    string = cursor.getString(columnIndex);
                }
                if (cursor.isNull(columnIndex2)) {
                    str = null;
                } else {
                    str = cursor.getString(columnIndex2);
                }
                if (cursor.isNull(columnIndex3)) {
                    string2 = null;
                } else {
                    string2 = cursor.getString(columnIndex3);
                }
                if (cursor.isNull(columnIndex4)) {
                    string3 = null;
                } else {
                    string3 = cursor.getString(columnIndex4);
                }
                if (cursor.isNull(columnIndex5)) {
                    string4 = null;
                } else {
                    string4 = cursor.getString(columnIndex5);
                }
                // Uses the same argument order as the list branches: countryName goes last, after
                // the Coordinates built from latitude and longitude.
                airportEntity = new AirportEntity(string, str, string2, string3, new Coordinates(cursor.getDouble(columnIndex6), cursor.getDouble(columnIndex7)), string4);
            }
        } finally {
            cursor.close();
            // Kind 1 releases its statement here, whether a row was found, none was found or
            // mapping threw.
            this.query.release();
        }
        return airportEntity;
    }
}
