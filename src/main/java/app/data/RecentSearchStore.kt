/*
 * Reads and writes the countries table of a SearchHistoryDatabase through Room's coroutine
 * helpers. save and replace run their callables inside a transaction, while loadRecent reads
 * outside one. The SearchQuery overload of loadRecent only forwards to performInTransaction.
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
import app.history.CountryLocalEntity
import app.store.async.DaoCallable

class RecentSearchStore(
    @JvmField val database: SearchHistoryDatabase,
) : BindingAdapters() {

    val insertAdapter = EntityAdapter(this, database, 8)

    val statement = SearchHistoryQueryFactory(database, 0)

    init {
        SearchHistoryQueryFactory(database, 1)
    }

    /**
     * save and replace differ only in the last argument handed to CountryListCallable.
     */
    override suspend fun save(entries: List<Any?>) =
        RoomCoroutines.execute(database, true, CountryListCallable(this, entries, 0))

    override suspend fun replace(entries: List<Any?>) =
        RoomCoroutines.execute(database, true, CountryListCallable(this, entries, 1))

    /**
     * Room commits when the block returns and rolls back if it throws.
     */
    suspend fun performInTransaction(query: SearchQuery) =
        database.withTransaction { StoreTransaction(1, this, query).run() }

    /**
     * Returns every row of countries with no ORDER BY, so row order is not fixed.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadRecent(): List<CountryLocalEntity> =
        RoomCoroutines.execute(database, false, CancellationSignal(), DaoCallable(5, this, RoomSQLiteQuery.acquire("SELECT * FROM countries", 0))) as List<CountryLocalEntity>

    suspend fun loadRecent(diff: SearchQuery) = performInTransaction(diff)
}
