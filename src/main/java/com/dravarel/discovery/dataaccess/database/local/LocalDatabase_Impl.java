/*
 * Room's concrete database for LocalDatabase: it creates five tables on first open, and on every
 * open it checks that the schema on disk matches the expected one. createOpenHelper builds the
 * SQLite open helper, whose delegate creates, drops, validates and opens the schema, stores the
 * open database and starts the invalidation tracker over the same five tables. The alert DAO and
 * history manager use double-checked locking over volatile fields, and the two stores use
 * synchronized methods, so each object is made once per database. clearAllTables empties only the
 * history and alert tables.
 */
package com.dravarel.discovery.dataaccess.database.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.PriceAlertDao;
import app.data.RecentSearchStore;
import app.data.SearchHistoryManager;
import app.data.SearchHistoryRouteDao;
import app.data.SearchHistoryStore;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class LocalDatabase_Impl extends LocalDatabase {
    /**
     * These statements must match the column lists in onValidateSchema exactly. Validation
     * compares each column's name, type, NOT NULL and primary-key position, so a column changed
     * here but not there fails the open.
     */
    private static final String[] CREATE = {
        "CREATE TABLE IF NOT EXISTS `searchHistories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `isReturnFlight` INTEGER NOT NULL, `departureDate` TEXT, `arrivalDate` TEXT, `adult` INTEGER, `teen` INTEGER, `child` INTEGER, `infant` INTEGER, `minTripLength` INTEGER, `maxTripLength` INTEGER, `destinationRegionId` TEXT, `destinationRegionName` TEXT, `destinationRegionType` TEXT, `destinationDescription` TEXT)",
        "CREATE TABLE IF NOT EXISTS `searchHistoryRoutes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `historyId` INTEGER NOT NULL, `direction` INTEGER NOT NULL, `countryCode` TEXT, `iataCode` TEXT, `recommendationDescription` TEXT)",
        "CREATE TABLE IF NOT EXISTS `priceAlerts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subscriptionId` TEXT, `departureAirports` TEXT NOT NULL, `arrivalAirports` TEXT NOT NULL, `departureStartDate` TEXT NOT NULL, `departureEndDate` TEXT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `airports` (`iataCode` TEXT NOT NULL, PRIMARY KEY(`iataCode`))",
        "CREATE TABLE IF NOT EXISTS `countries` (`countryCode` TEXT NOT NULL, PRIMARY KEY(`countryCode`))",
    };

    /**
     * volatile lets the unlocked first read in the accessors see an instance that another thread
     * fully built under the lock.
     */
    private volatile PriceAlertDao priceAlertDao;
    private volatile SearchHistoryManager searchHistoryManager;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) declares schema version 1, which RoomOpenHelper compares with the file's
        // version to choose between creating, migrating and a plain open.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                for (String create : CREATE) {
                    _db.execSQL(create);
                }
                // Room keeps the schema hash in room_master_table. On later opens it compares that
                // hash with the one passed to RoomOpenHelper below and treats a mismatch as a
                // changed schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '79d6fab4155728ca922bd74a00caf45d')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `searchHistories`");
                _db.execSQL("DROP TABLE IF EXISTS `searchHistoryRoutes`");
                _db.execSQL("DROP TABLE IF EXISTS `priceAlerts`");
                _db.execSQL("DROP TABLE IF EXISTS `airports`");
                _db.execSQL("DROP TABLE IF EXISTS `countries`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (Callback callback : mCallbacks) {
                        callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is stored before the callbacks run, so their onOpen sees an open
                // database object.
                mDatabase = _db;
                // Starts change tracking for the five tables named in createInvalidationTracker.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (Callback callback : mCallbacks) {
                        callback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Full-text sync triggers are dropped before a migration. This schema has no FTS
                // tables, so onPostMigrate has nothing to restore.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                TableInfo[] expected = {
                    table("searchHistories", "id INTEGER NOT NULL PK", "date TEXT NOT NULL", "isReturnFlight INTEGER NOT NULL", "departureDate TEXT", "arrivalDate TEXT", "adult INTEGER", "teen INTEGER", "child INTEGER", "infant INTEGER", "minTripLength INTEGER", "maxTripLength INTEGER", "destinationRegionId TEXT", "destinationRegionName TEXT", "destinationRegionType TEXT", "destinationDescription TEXT"),
                    table("searchHistoryRoutes", "id INTEGER NOT NULL PK", "historyId INTEGER NOT NULL", "direction INTEGER NOT NULL", "countryCode TEXT", "iataCode TEXT", "recommendationDescription TEXT"),
                    table("priceAlerts", "id INTEGER NOT NULL PK", "subscriptionId TEXT", "departureAirports TEXT NOT NULL", "arrivalAirports TEXT NOT NULL", "departureStartDate TEXT NOT NULL", "departureEndDate TEXT NOT NULL"),
                    table("airports", "iataCode TEXT NOT NULL PK"),
                    table("countries", "countryCode TEXT NOT NULL PK"),
                };
                for (TableInfo _info : expected) {
                    TableInfo _existing = TableInfo.read(_db, _info.name);
                    // The first table that differs fails the whole open, with a message that shows
                    // the expected and found definitions. A missing table reads back with no
                    // columns, so it also differs.
                    if (!_info.equals(_existing)) {
                        return new RoomOpenHelper.ValidationResult(false, _info.name + ".\n Expected:\n" + _info + "\n Found:\n" + _existing);
                    }
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "79d6fab4155728ca922bd74a00caf45d", "79d6fab4155728ca922bd74a00caf45d");
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build();
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    /** Each column is "name TYPE", then NOT NULL when it is, then PK for the primary key. */
    private static TableInfo table(String name, String... columns) {
        HashMap<String, TableInfo.Column> _columns = new HashMap<>(columns.length);
        for (String column : columns) {
            String[] parts = column.split(" ");
            // For "id INTEGER NOT NULL PK" the parts give name id and type INTEGER, with notNull
            // true and primary-key position 1. "teen INTEGER" gives notNull false and position 0.
            // Every PK column gets position 1, which fits these tables because each has a
            // single-column key.
            _columns.put(parts[0], new TableInfo.Column(parts[0], parts[1], column.contains("NOT NULL"), column.endsWith(" PK") ? 1 : 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        // The empty sets mean that no foreign keys and no indices are expected.
        return new TableInfo(name, _columns, new HashSet<>(0), new HashSet<>(0));
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTables, viewTables, "searchHistories", "searchHistoryRoutes", "priceAlerts", "airports", "countries");
    }

    @Override
    public void clearAllTables() {
        // Room rejects this call on the main thread unless main-thread queries were allowed,
        // because the work below blocks on disk.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes share one transaction, so either all three tables are emptied or
            // none are. airports and countries are left as they are.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `searchHistories`");
            _db.execSQL("DELETE FROM `searchHistoryRoutes`");
            _db.execSQL("DELETE FROM `priceAlerts`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs after the transaction ends, moving the write-ahead log into the
            // main file first. VACUUM cannot run inside a transaction, so the check below skips it
            // while an outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public PriceAlertDao priceAlertDao() {
        // Fast path: once the field is set, it is read without taking the lock.
        if (priceAlertDao != null) {
            return priceAlertDao;
        }
        // The second null check under the lock stops two threads that both saw null from making
        // two instances.
        synchronized (this) {
            if (priceAlertDao == null) {
                priceAlertDao = new PriceAlertDao(this);
            }
            return priceAlertDao;
        }
    }

    @Override
    public SearchHistoryManager searchHistoryManager() {
        if (searchHistoryManager != null) {
            return searchHistoryManager;
        }
        synchronized (this) {
            if (searchHistoryManager == null) {
                searchHistoryManager = new SearchHistoryRouteDao(this);
            }
            return searchHistoryManager;
        }
    }

    /**
     * Unlike the two fields above, these are neither volatile nor double-checked. The synchronized
     * accessors below guard every read and write of them instead.
     */
    private SearchHistoryStore searchHistoryStore;
    private RecentSearchStore recentSearchStore;

    @Override
    public synchronized SearchHistoryStore searchHistoryStore() {
        if (searchHistoryStore == null) {
            searchHistoryStore = new SearchHistoryStore(this);
        }
        return searchHistoryStore;
    }

    @Override
    public synchronized RecentSearchStore recentSearchStore() {
        if (recentSearchStore == null) {
            recentSearchStore = new RecentSearchStore(this);
        }
        return recentSearchStore;
    }
}
