/*
 * Builds and runs the Room database: createOpenHelper turns a Room DatabaseConfiguration into a
 * SQLite open helper whose callback is a RoomOpenHelper wrapping an OpenHelperDelegate bound to
 * this instance, createInvalidationTracker lists the five tables whose changes are observed, and
 * clearAllTables empties those same tables. The onDatabaseOpened and onDatabaseCreated hooks pass
 * the open and create events on to the callbacks registered on the base class, with the open hook
 * first recording the database and starting invalidation tracking. Each DAO accessor creates its
 * DAO on first call and returns that same instance afterwards, using this object as the lock.
 */
package com.dravarel.discovery.dataaccess.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.AirportDao;
import app.dao.CountryDao;
import app.dao.FareDao;
import app.dao.NearbyDao;
import app.dao.RouteDao;

import com.app.core.data.database.OpenHelperDelegate;

import java.util.HashMap;
import java.util.Set;

public final class PelbeLiaDatabase_Impl extends PelbeLiaDatabase {
    /**
     * Volatile so that a DAO published inside the synchronized block is seen fully built by
     * threads that read it on the unlocked fast path.
     */
    public volatile AirportDao airportDao;
    public volatile RouteDao routeDao;
    public volatile NearbyDao geoDao;
    public volatile FareDao currencyDao;
    public volatile CountryDao countryDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate and the two hash strings are handed to RoomOpenHelper unchanged, and that
        // helper becomes the callback receiving the create and open events from the SQLite layer.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new OpenHelperDelegate(this, 5), "a349b135889309d0801622e37e0c0245",
                "ebacf3cf56d430dfc81e6c58df39a9f0");
        Context context = configuration.context;
        String name = configuration.name;
        // The open helper configuration cannot be built without a context
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The database file name comes straight from the configuration, and the helper itself is
        // made by the configured factory, so the SQLite implementation behind it is chosen there.
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build();
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        // The same five tables that clearAllTables empties are listed here; both maps are empty,
        // so no table is mapped to another and no view is tracked.
        return new InvalidationTracker(this, hashMap, hashMap2, "countries", "routes", "airports", "currencies", "countries_geo");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the deletes and VACUUM below are blocking
        // disk work.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All five deletes run in one transaction, so they are committed together or, if any
            // statement throws, not at all.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `countries`");
            _db.execSQL("DELETE FROM `routes`");
            _db.execSQL("DELETE FROM `airports`");
            _db.execSQL("DELETE FROM `currencies`");
            _db.execSQL("DELETE FROM `countries_geo`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even after a failed delete: the transaction is always ended, then a full WAL
            // checkpoint copies the log into the main file, and VACUUM, which SQLite refuses
            // inside a transaction, runs only once no outer transaction is still open.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * What the open helper's delegate does with the database's own state once the file is open.
     */
    public void onDatabaseOpened(SupportSQLiteDatabase _db) {
        // The handle is stored before tracking starts and callbacks run, so anything they trigger
        // through this object already sees the opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onOpen(_db);
            }
        }
    }

    /**
     * Only forwards the event; a null callback list means none were registered, and then nothing
     * happens.
     */
    public void onDatabaseCreated(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onCreate(_db);
            }
        }
    }

    /**
     * Double-checked locking: the unlocked read returns an existing DAO, and the second check
     * inside the lock stops two racing first callers from each building one. Each DAO receives
     * this database as its constructor argument.
     */
    @Override
    public AirportDao airportDao() {
        if (airportDao != null) {
            return airportDao;
        }
        synchronized (this) {
            if (airportDao == null) {
                airportDao = new AirportDao(this);
            }
            return airportDao;
        }
    }

    @Override
    public RouteDao routeDao() {
        if (routeDao != null) {
            return routeDao;
        }
        synchronized (this) {
            if (routeDao == null) {
                routeDao = new RouteDao(this);
            }
            return routeDao;
        }
    }

    @Override
    public CountryDao countryDao() {
        if (countryDao != null) {
            return countryDao;
        }
        synchronized (this) {
            if (countryDao == null) {
                countryDao = new CountryDao(this);
            }
            return countryDao;
        }
    }

    /**
     * Same pattern; the FareDao is cached in the currencyDao field.
     */
    @Override
    public FareDao fareDao() {
        if (currencyDao != null) {
            return currencyDao;
        }
        synchronized (this) {
            if (currencyDao == null) {
                currencyDao = new FareDao(this);
            }
            return currencyDao;
        }
    }

    /**
     * Same pattern; the NearbyDao is cached in the geoDao field.
     */
    @Override
    public NearbyDao nearbyDao() {
        if (geoDao != null) {
            return geoDao;
        }
        synchronized (this) {
            if (geoDao == null) {
                geoDao = new NearbyDao(this);
            }
            return geoDao;
        }
    }
}
