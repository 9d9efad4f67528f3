/*
 * Gives Room the SQL and the parameter binding for deleting or updating rows of the countries
 * table keyed by country code. The variant fixed at construction decides which statement both
 * createQuery and bind serve. Room prepares the statement from createQuery and calls bind once per
 * entity.
 */
package app.data;

import app.history.CountryLocalEntity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CountryDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 deletes by country code, anything else updates.
    public final int variant;

    public CountryDeleteOrUpdateAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.variant = i;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `countries` WHERE `countryCode` = ?";
            default:
                return "UPDATE OR ABORT `countries` SET `countryCode` = ? WHERE `countryCode` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        switch (this.variant) {
            case 0:
                bindEntity(supportSQLiteStatement, (CountryLocalEntity) obj);
                return;
            default:
                bindEntity(supportSQLiteStatement, (CountryLocalEntity) obj);
                return;
        }
    }

    /**
     * Placeholders are 1-based. Delete fills its single placeholder with the code. Update puts the
     * entity's current code into both the SET value and the WHERE key, so a row with code IE is
     * set to IE. A null code becomes SQL NULL, which never equals anything in the WHERE clause, so
     * no row is touched.
     */
    public final void bindEntity(SupportSQLiteStatement supportSQLiteStatement, CountryLocalEntity countryLocalEntity) {
        switch (this.variant) {
            case 0:
                String str = countryLocalEntity.countryCode;
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                    return;
                } else {
                    supportSQLiteStatement.bindString(1, str);
                    return;
                }
            default:
                String str2 = countryLocalEntity.countryCode;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str2);
                }
                String str3 = countryLocalEntity.countryCode;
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
