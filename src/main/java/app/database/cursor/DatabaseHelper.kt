/*
 * Hands creation and upgrades to the callback, whose version becomes the schema version that
 * SQLiteOpenHelper checks. A failed open is retried once after the database file is deleted, and a
 * second failure propagates. Every database that opens is recorded in config.
 */
package app.database.cursor

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import app.database.config.CursorConfig

/** Opens a database through callback; when allowed, a database that can't be opened is deleted and made anew. */
class DatabaseHelper(
    private val context: Context,
    private val name: String?,
    private val config: CursorConfig,
    private val callback: Callback,
    private val allowDataLossOnRecovery: Boolean,
) : SQLiteOpenHelper(context, name, null, callback.version) {

    abstract class Callback(val version: Int) {
        abstract fun onCreate(db: SQLiteDatabase)
        abstract fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)
    }

    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(db)

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = callback.onUpgrade(db, oldVersion, newVersion)

    override fun getWritableDatabase(): SQLiteDatabase {
        val db = try {
            super.getWritableDatabase()
        } catch (e: SQLiteException) {
            // The first error is rethrown when data loss is not allowed, or when the database is
            // an unnamed in-memory one with no file to delete.
            if (!allowDataLossOnRecovery || name == null) throw e
            context.deleteDatabase(name)
            super.getWritableDatabase()
        }
        config.database = db
        return db
    }
}
