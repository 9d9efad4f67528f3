/*
 * getDatabase reads the field and calls Room's builder with the context and a fixed file name only
 * when the field is null. It logs the creation and stores the result back, so later calls return
 * the same instance.
 */
package app.cache.flights;

import android.content.Context;

import androidx.room.Room;

import com.dravarel.discovery.dataaccess.database.PelbeLiaDatabase;

import logging.Logger;

import wc.d_2;

/**
 * Creates the cheap flights database on first access and reuses it afterwards.
 */
public final class PelbeLiaDatabaseProvider {
    public final Context context;

    public PelbeLiaDatabase database;

    public PelbeLiaDatabaseProvider(Context context)
    {
        d_2.m(context, "context");
        this.context = context;
    }

    public final PelbeLiaDatabase getDatabase()
    {
        PelbeLiaDatabase database1 = database;
        PelbeLiaDatabase database2 = database1;
        if(database1 == null)
        {
            database2 = Room.databaseBuilder(context, PelbeLiaDatabase.class, "ryanair_cheap_flights_on_map").build();
            Logger.INSTANCE.log("Creating database");
        }
        // Writing back on every call is harmless, because on later calls database2 already equals
        // the field.
        database = database2;
        return database;
    }
}
