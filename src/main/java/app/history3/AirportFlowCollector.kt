/*
 * For each emitted list of search histories, fetches the price alerts once and resolves every
 * entry against them. It then drops consecutive equal results, optionally keeps only the first
 * count, and sends one list downstream.
 */
package app.history3

import com.dravarel.discovery.entity.SearchHistory
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList

class AirportFlowCollector(
        private val downstream: FlowCollector<List<Any?>>,
        private val repository: SearchHistoryResolver,
        private val count: Int?,
) : FlowCollector<List<SearchHistory>> {
    override suspend fun emit(value: List<SearchHistory>) {
        val priceAlerts = repository.originsRepository.getPriceAlerts()
        val alerts = value.asFlow()
                .map { repository.resolveSearch(it, priceAlerts) }
                .distinctUntilChanged { old, new -> old == new }
                .let {
                    // The take comes after deduplication, so count limits the distinct results.
                    // For example, resolved [A, A, B, C] with count 2 gives [A, B].
                    if (count != null) it.take(count) else it
                }.toList()
        downstream.emit(alerts)
    }
}
