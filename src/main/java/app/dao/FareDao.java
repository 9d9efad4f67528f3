/*
 * Ties one Room database to an insert adapter and a delete adapter, each constructed with this DAO
 * and that same database, and exposes all three as final fields.
 */
package app.dao;

import com.dravarel.discovery.dataaccess.database.PelbeLiaDatabase;

import app.adapter.EntityDeleteAdapter;
import app.adapter.EntityInsertAdapter;

import androidx.room.RoomDatabase;

public final class FareDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityDeleteAdapter deleteAdapter;

    public FareDao(PelbeLiaDatabase __room_RoomDatabase) {
        this.database = __room_RoomDatabase;
        this.insertAdapter = new EntityInsertAdapter(this, __room_RoomDatabase, 13);
        this.deleteAdapter = new EntityDeleteAdapter(this, __room_RoomDatabase, 4);
    }
}
