/*
 * Wraps each new SQLite query in a BaseState, reports it to the listener, then returns an ordinary
 * SQLiteCursor over the same driver, table and query.
 */
package app.database.cursor

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import app.database.program.BaseState
import app.database.query.CursorListener

class SqliteCursorFactory(val listener: CursorListener) :
    (SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?) -> SQLiteCursor {

    override fun invoke(
        db: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ): SQLiteCursor {

        // A null query throws here, before the listener is told or any cursor is built.
        val baseState = BaseState(query!!)

        listener.onCursorCreated(baseState)

        return SQLiteCursor(masterQuery, editTable, query)
    }
}
