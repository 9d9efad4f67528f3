/*
 * Gives Room the SQL and the parameter binding for deleting or updating rows of the airports table
 * keyed by IATA code. The variant chosen at construction decides which statement both createQuery
 * and bind serve. Room prepares the statement from createQuery and calls bind once per entity.
 */
package app.data;

import app.history.AirportLocalEntity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class AirportDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 deletes by IATA code, anything else updates.
    public final int variant;

    public AirportDeleteOrUpdateAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.variant = i;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `airports` WHERE `iataCode` = ?";
            default:
                return "UPDATE OR ABORT `airports` SET `iataCode` = ? WHERE `iataCode` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        switch (this.variant) {
            case 0:
                bindEntity(supportSQLiteStatement, (AirportLocalEntity) obj);
                return;
            default:
                bindEntity(supportSQLiteStatement, (AirportLocalEntity) obj);
                return;
        }
    }

    /**
     * Placeholders are 1-based. Delete binds the code to its single placeholder. Update binds the
     * entity's current code to both the SET value and the WHERE key, so a row with code DUB is set
     * to DUB. A null code is bound as SQL NULL, which never equals anything in the WHERE clause,
     * so no row matches.
     */
    public final void bindEntity(SupportSQLiteStatement supportSQLiteStatement, AirportLocalEntity airportLocalEntity) {
        switch (this.variant) {
            case 0:
                String str = airportLocalEntity.iataCode;
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                    return;
                } else {
                    supportSQLiteStatement.bindString(1, str);
                    return;
                }
            default:
                String str2 = airportLocalEntity.iataCode;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str2);
                }
                String str3 = airportLocalEntity.iataCode;
                if (str3 == null) {
                    supportSQLiteStatement.bindNull(2);
                    return;
                } else {
                    supportSQLiteStatement.bindString(2, str3);
                    return;
                }
        }
    }
}
