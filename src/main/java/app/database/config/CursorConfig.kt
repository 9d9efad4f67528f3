package app.database.config

import android.database.sqlite.SQLiteDatabase

/** Holds the database an open helper has opened (none until then) and its open flags. */
class CursorConfig(var database: SQLiteDatabase?, val flags: Int)
