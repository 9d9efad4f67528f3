/*
 * Supplies Room's open-helper hooks for the airport database. createAllTables builds the five
 * tables on a fresh file, and dropAllTables removes them when Room drops everything. onCreate and
 * onOpen hand the open file back to the database object. The pre-migrate hook clears full-text
 * sync triggers, and onValidateSchema compares each table on the file with the shape this class
 * expects. createAllTables and onValidateSchema describe the same columns, so a change to one must
 * be made to the other.
 */
package com.app.core.data.database;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dravarel.discovery.dataaccess.database.PelbeLiaDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates, drops and checks the five tables of the airport database, schema version given by the
 * database, the way Room's generated delegate does for it.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    public final PelbeLiaDatabase_Impl database;

    public OpenHelperDelegate(PelbeLiaDatabase_Impl database, int version) {
        // Room compares this schema version with the file's version to decide whether to migrate.
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL, and each table except routes is keyed on a text code. IF NOT
        // EXISTS lets this run on a file that already has some of the tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `countries` (`countryCode` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`countryCode`))");
        // routes is keyed on an autoincrementing id, so the same origin and destination pair may
        // appear in several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `routes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `origin` TEXT NOT NULL, `destination` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `airports` (`iataCode` TEXT NOT NULL, `name` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `countryName` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`iataCode`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `currencies` (`code` TEXT NOT NULL, `symbol` TEXT NOT NULL, `name` TEXT NOT NULL, `negSuffix` TEXT NOT NULL, `posSuffix` TEXT NOT NULL, `negPrefix` TEXT NOT NULL, `posPrefix` TEXT NOT NULL, `decimalSeparator` TEXT NOT NULL, `thousandSeparator` TEXT NOT NULL, `decimalPlaces` INTEGER NOT NULL, PRIMARY KEY(`code`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `countries_geo` (`countryCode` TEXT NOT NULL, `typeCountry` TEXT NOT NULL, `typeGeo` TEXT NOT NULL, `coordinates` TEXT NOT NULL, PRIMARY KEY(`countryCode`))");
        // room_master_table holds the identity hash that Room reads on open to tell whether the
        // file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row for that id no matter how often this runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a349b135889309d0801622e37e0c0245')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the five app tables are dropped; room_master_table stays and is rewritten by the
        // next createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `countries`");
        _db.execSQL("DROP TABLE IF EXISTS `routes`");
        _db.execSQL("DROP TABLE IF EXISTS `airports`");
        _db.execSQL("DROP TABLE IF EXISTS `currencies`");
        _db.execSQL("DROP TABLE IF EXISTS `countries_geo`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase _db) {
        database.onDatabaseCreated(_db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
        // Runs on every open, including the first one after creation.
        database.onDatabaseOpened(_db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room runs this before migrations; the tables here are not full-text tables, so it finds
        // no sync triggers to drop.
        DBUtil.dropFtsSyncTriggers(_db);
    }

    /**
     * No triggers were dropped before migrating, so none need recreating here.
     */
    @Override
    public void onPostMigrate(SupportSQLiteDatabase _db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each entry lists the table, its key column and its columns in the same order
        // createAllTables creates them.
        TableInfo[] expected = {
            table("countries", "countryCode", "countryCode TEXT", "latitude REAL", "longitude REAL"),
            table("routes", "id", "id INTEGER", "origin TEXT", "destination TEXT"),
            table("airports", "iataCode", "iataCode TEXT", "name TEXT", "countryCode TEXT", "currencyCode TEXT", "countryName TEXT", "latitude REAL", "longitude REAL"),
            table("currencies", "code", "code TEXT", "symbol TEXT", "name TEXT", "negSuffix TEXT", "posSuffix TEXT", "negPrefix TEXT", "posPrefix TEXT", "decimalSeparator TEXT", "thousandSeparator TEXT", "decimalPlaces INTEGER"),
            table("countries_geo", "countryCode", "countryCode TEXT", "typeCountry TEXT", "typeGeo TEXT", "coordinates TEXT"),
        };
        for (TableInfo _info : expected) {
            // TableInfo.read loads the table's real columns, keys and indices from the file, and a
            // missing table reads back with no columns, so it fails the comparison too.
            TableInfo _existing = TableInfo.read(_db, _info.name);
            // The first table that differs ends the check, and later tables are not read. For
            // example, if airports lacks countryName, the result is false with a message naming
            // airports and showing both shapes.
            if (!_info.equals(_existing)) {
                return new RoomOpenHelper.ValidationResult(false, _info.name + ".\n Expected:\n" + _info + "\n Found:\n" + _existing);
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /** Every column is NOT NULL; the one named primaryKey is the key. */
    private static TableInfo table(String name, String primaryKey, String... columns) {
        HashMap<String, TableInfo.Column> _columns = new HashMap<>(columns.length);
        for (String column : columns) {
            // Each entry is a name, one space and a type, so latitude REAL gives the name latitude
            // and the type REAL; an entry without a space throws ArrayIndexOutOfBoundsException.
            String[] nameAndType = column.split(" ");
            // The key position is 1 for the primary-key column and 0 for the rest, which describes
            // single-column keys only. Every column is expected NOT NULL with no default value.
            _columns.put(nameAndType[0], new TableInfo.Column(nameAndType[0], nameAndType[1], true, nameAndType[0].equals(primaryKey) ? 1 : 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        // The empty sets mean the table is expected to have no foreign keys and no indices, so the
        // file must have none either.
        return new TableInfo(name, _columns, new HashSet<>(0), new HashSet<>(0));
    }
}
