/*
 * Emits a loading item followed by the deals-for-you header, both in RouteSelection.section, then
 * suspends for a second before returning.
 */
package app.deals.ui

import app.itemlist.BaseItem
import app.recommendations.items.HeaderItem
import app.recommendations.items.LoadingItem
import com.dravarel.discovery.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DealsListWithDelayLambda(private val routeSelection: RouteSelection) {

    suspend operator fun invoke(collector: FlowCollector<List<BaseItem>>) {
        val section = RouteSelection.section
        val itemList = buildList<BaseItem> {
            val listOfLoading = listOf(LoadingItem(section))
            addAll(listOfLoading)
            val listOfHeaderText : List<HeaderItem> = listOf(HeaderItem(R.string.deals_for_you,
                    null, RouteSelection.section, 0)
            )
            addAll(listOfHeaderText)
        }
        itemList.also { collector.emit(it) }

        // The delay comes after the emit, so the collector has the list at once while invoke
        // itself returns about a second later.
        delay(1000L)
    }
}
