/*
 * Keeps a Room database alongside an insert adapter, a delete adapter and a shared statement that
 * deletes every row of the countries table in one call.
 */
package app.dao;

import com.dravarel.discovery.dataaccess.database.PelbeLiaDatabase;

import app.adapter.EntityDeleteAdapter;
import app.adapter.EntityInsertAdapter;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CountryDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityDeleteAdapter deleteAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public CountryDao(PelbeLiaDatabase __room_RoomDatabase) {
        this.database = __room_RoomDatabase;
        this.insertAdapter = new EntityInsertAdapter(this, __room_RoomDatabase, 11);
        this.deleteAdapter = new EntityDeleteAdapter(this, __room_RoomDatabase, 2);
        // SharedSQLiteStatement compiles this DELETE once and lends the same prepared statement to
        // later callers instead of preparing it again each time.
        this.deleteAllStatement = new SharedSQLiteStatement(__room_RoomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM countries";
            }
        };
    }
}
