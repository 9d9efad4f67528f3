/*
 * Every list the DAO's flow emits is mapped again. mapNotNull drops the rows the mapper turns into
 * null, so three rows with one unreadable give a list of two.
 */
package app.storage

import app.data.SearchHistoryManager
import app.history.SearchHistoryMapper
import com.dravarel.discovery.entity.SearchHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The searches stored in the local database, as the app shows them. A search that its routes
 * cannot rebuild (its history row is written before its routes) is dropped, as the mapper says.
 */
class SearchHistoryLocalSource(private val dao: SearchHistoryManager) {

    fun observeSearchHistories(): Flow<List<SearchHistory>> =
        dao.observeSearchHistories().map { histories -> histories.mapNotNull(SearchHistoryMapper::toSearchHistory) }
}
