package app.data

import adapter.EntityAdapter
import dao.BindingAdapters
import app.data.SearchHistoryDatabase
import search.SearchQuery
import support.RoomCoroutines
import transaction.TransactionRunner

class SearchHistoryStore(
    val database: SearchHistoryDatabase,
) : BindingAdapters() {

    val insertAdapter = EntityAdapter(this, database, 7)

    val statement = SearchHistoryStatement(database, 0)

    init {
        SearchHistoryStatement(database, 1)
    }

    /**
     * save and replace build the same callable and differ only in the trailing flag passed to it.
     */
    override suspend fun save(entries: List<Any?>) =
        RoomCoroutines.execute(database, SearchHistoryCallable(this, entries, 0))

    override suspend fun replace(entries: List<Any?>) =
        RoomCoroutines.execute(database, SearchHistoryCallable(this, entries, 1))

    /**
     * The query runs inside one database transaction, using the 0 variant of StoreTransaction.
     */
    suspend fun performInTransaction(query: SearchQuery) =
        TransactionRunner.withTransaction(database, StoreTransaction(0, this, query))
}
