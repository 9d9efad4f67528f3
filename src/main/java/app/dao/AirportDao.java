package app.dao;

import com.dravarel.discovery.dataaccess.database.sync.PelbeLiaDatabase;

import app.adapter.EntityDeleteAdapter;
import app.adapter.EntityInsertAdapter;

import i2.i0_2;

public final class AirportDao {
    public final i0_2 database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityDeleteAdapter deleteAdapter;

    /**
     * The number given to each adapter picks its behaviour inside the adapter. The numbers differ
     * across the data access classes shown, and each must stay matched to this entity.
     */
    public AirportDao(PelbeLiaDatabase __room_RoomDatabase) {
        this.database = __room_RoomDatabase;
        this.insertAdapter = new EntityInsertAdapter(this, __room_RoomDatabase, 10);
        this.deleteAdapter = new EntityDeleteAdapter(this, __room_RoomDatabase, 1);
    }
}
