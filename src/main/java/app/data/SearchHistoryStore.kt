package app.data

import app.adapter.EntityInsertAdapter as EntityAdapter
import dao.BindingAdapters
import app.data.SearchHistoryDatabase
import app.common.ListDiff as SearchQuery
import androidx.room.CoroutinesRoom as RoomCoroutines
import androidx.room.withTransaction

class SearchHistoryStore(
    @JvmField val database: SearchHistoryDatabase,
) : BindingAdapters() {

    val insertAdapter = EntityAdapter(this, database, 7)

    val statement = SearchHistoryQueryFactory(database, 0)

    init {
        SearchHistoryQueryFactory(database, 1)
    }

    /**
     * save and replace build the same callable and differ only in the trailing flag passed to it.
     */
    override suspend fun save(entries: List<Any?>) =
        RoomCoroutines.execute(database, true, AirportListCallable(this, entries, 0))

    override suspend fun replace(entries: List<Any?>) =
        RoomCoroutines.execute(database, true, AirportListCallable(this, entries, 1))

    /**
     * The query runs inside one database transaction, using the 0 variant of StoreTransaction.
     */
    suspend fun performInTransaction(query: SearchQuery) =
        database.withTransaction { StoreTransaction(0, this, query).run() }
}
