/*
 * Resolves each single emitted search history against the airport list fixed at construction, and
 * forwards the result downstream in emission order.
 */
package app.history3

import com.dravarel.discovery.entity.Airport
import com.dravarel.discovery.entity.SearchHistory
import kotlinx.coroutines.flow.FlowCollector

class CombinedFlowCollector(
        private val downstream: FlowCollector<Any?>,
        private val repository: SearchHistoryResolver,
        private val airports: List<Airport>,
) : FlowCollector<SearchHistory> {
    override suspend fun emit(value: SearchHistory) {
            downstream.emit(repository.resolveSearch(value, airports))
    }
}
