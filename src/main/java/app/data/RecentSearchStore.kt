package app.data

import adapter.EntityAdapter
import dao.BindingAdapters
import app.data.SearchHistoryDatabase
import search.SearchQuery
import support.RoomCoroutines
import transaction.TransactionRunner

class RecentSearchStore(
    val database: SearchHistoryDatabase,
) : BindingAdapters() {

    val insertAdapter = EntityAdapter(this, database, 8)

    val statement = RecentSearchStatement(database, 0)

    init {
        RecentSearchStatement(database, 1)
    }

    /**
     * save and replace build the same callable and differ only in the trailing flag passed to it.
     */
    override suspend fun save(entries: List<Any?>) =
        RoomCoroutines.execute(database, RecentSearchCallable(this, entries, 0))

    override suspend fun replace(entries: List<Any?>) =
        RoomCoroutines.execute(database, RecentSearchCallable(this, entries, 1))

    /**
     * Same transaction path as the history store, but selects the 1 variant of StoreTransaction.
     */
    suspend fun performInTransaction(query: SearchQuery) =
        TransactionRunner.withTransaction(database, StoreTransaction(1, this, query))
}
