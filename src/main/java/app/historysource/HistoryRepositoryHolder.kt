package app.historysource

import app.coroutines.CoroutineDispatchers
import app.firebase.ChartState
import app.history3.SearchHistoryRepository
import app.recommendations.items.HeaderItem
import app.recommendations.items.HistoryHomeItem
import app.recommendations.items.Section
import com.dravarel.discovery.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The home sheet's recent searches: the latest three, with the price-alert switch when alerts are
 * enabled, under the "continue your search" header; no header without searches.
 */
class HistoryRepositoryHolder(
    repository: SearchHistoryRepository,
    dispatchers: CoroutineDispatchers,
    isPriceAlertsEnabled: ChartState
) : Flow<List<Any?>> by repository.observeHistory(null).map({ histories ->
    if (histories.isEmpty()) {
        emptyList()
    } else {
        val alerts = isPriceAlertsEnabled()
        // The header is order 0 in its section and the searches follow it from 1.
        listOf(HeaderItem(R.string.continue_search, null, Section.HISTORIES, 0)) +
            histories.take(3).mapIndexed { index, history -> HistoryHomeItem(history, alerts, index + 1) }
    }
}).flowOn(dispatchers.io)
