/*
 * Reads and writes the airports table of a SearchHistoryDatabase through Room's coroutine helpers.
 * Both save and replace ask Room to run their callable in a transaction, but loadHistory reads
 * without one. The SearchQuery overload of loadHistory is the same call as performInTransaction.
 */
package app.data

import app.adapter.EntityInsertAdapter as EntityAdapter
import dao.BindingAdapters
import app.data.SearchHistoryDatabase
import search.SearchQuery
import androidx.room.CoroutinesRoom as RoomCoroutines
import androidx.room.withTransaction
import android.os.CancellationSignal
import androidx.room.RoomSQLiteQuery
import app.history.AirportLocalEntity
import app.store.async.DaoCallable

class SearchHistoryStore(
    @JvmField val database: SearchHistoryDatabase,
) : BindingAdapters() {

    val insertAdapter = EntityAdapter(this, database, 7)

    val statement = SearchHistoryQueryFactory(database, 0)

    init {
        SearchHistoryQueryFactory(database, 1)
    }

    /**
     * The only difference from replace is the last argument given to AirportListCallable.
     */
    override suspend fun save(entries: List<Any?>) =
        RoomCoroutines.execute(database, true, AirportListCallable(this, entries, 0))

    override suspend fun replace(entries: List<Any?>) =
        RoomCoroutines.execute(database, true, AirportListCallable(this, entries, 1))

    /**
     * If the block throws, the transaction rolls back.
     */
    suspend fun performInTransaction(query: SearchQuery) =
        database.withTransaction { StoreTransaction(0, this, query).run() }

    /**
     * The untyped result is cast to a list, and every airports row comes back in no fixed order.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadHistory(): List<AirportLocalEntity> =
        RoomCoroutines.execute(database, false, CancellationSignal(), DaoCallable(4, this, RoomSQLiteQuery.acquire("SELECT * FROM airports", 0))) as List<AirportLocalEntity>

    suspend fun loadHistory(diff: SearchQuery) = performInTransaction(diff)
}
