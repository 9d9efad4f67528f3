/*
 * Emits one list to the collector: an empty item first, then the deals-for-you header. Both items
 * carry the section read from RouteSelection.section, and the header gets null and 0 for its other
 * arguments.
 */
package app.deals.ui

import app.recommendations.items.HeaderItem
import app.recommendations.items.EmptyItem
import app.itemlist.BaseItem
import com.dravarel.discovery.R
import kotlinx.coroutines.flow.FlowCollector

class DealsListLambda(private val routeSelection: RouteSelection) {
    suspend operator fun invoke(collector: FlowCollector<List<BaseItem>>) {
        val section = RouteSelection.section
        val items = buildList<BaseItem> {
            add(EmptyItem(section))
            val header = listOf(HeaderItem(R.string.deals_for_you, null, section, 0))
            addAll(header)
        }
        collector.emit(items)
    }
}
