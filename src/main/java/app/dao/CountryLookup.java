/*
 * Runs a prepared query against a CountryDao's database as a Callable, with kind choosing the
 * result. Kind 0 reads one integer from the first column of the first row, and any other kind maps
 * the first row into a CountryEntity. Neither read path releases the statement, so the release
 * happens only in finalize, which does the same thing for every kind.
 */
package app.dao;

import android.database.Cursor;

import app.entity.CountryEntity;

import i2.k_2;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class CountryLookup implements Callable {
    public final RoomSQLiteQuery query;
    public final CountryDao dao;
    public final int kind;

    public CountryLookup(CountryDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return querySingleInt();
            default:
                return lookupCountry();
        }
    }

    @Override
    public final void finalize() {
        // Both branches release the statement, so for this class it is returned to the pool only
        // when the lookup object is finalized.
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }

    private Integer querySingleInt() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            Integer num;
            if (cursor.moveToFirst()) {
                // Column 0 of the first row is read as an int, and an empty result yields 0
                // instead of failing.
                num = Integer.valueOf(cursor.getInt(0));
            } else {
                num = Integer.valueOf(0);
            }
            if (num != null) {
                return num;
            }
            throw new k_2("Query returned empty result set: ".concat(this.query.getSql()));
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns null when no row matches, and uses only the first row when several rows match.
     */
    private CountryEntity lookupCountry() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        CountryEntity countryEntity;
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
            if (cursor.moveToFirst()) {
                String str;
                double d;
                // countryCode may come back as null, but the two coordinates are read with
                // getDouble and no null check.
                if (cursor.isNull(columnIndex)) {
                    str = null;
                } else {
                    str = cursor.getString(columnIndex);
                }
                d = cursor.getDouble(columnIndex2);
                countryEntity = new CountryEntity(str, d, cursor.getDouble(columnIndex3));
            } else {
                countryEntity = null;
            }
        } finally {
            cursor.close();
        }
        return countryEntity;
    }
}
