/*
 * Handles a click on a history search: it navigates to a normal flights search for the model, then
 * logs a click event carrying the title of the section header above the clicked row.
 */
package app.history4

import app.analytics.AnalyticsEvent
import com.dravarel.discovery.entity.search.SearchModel
import com.dravarel.discovery.presentation.flights.FlightsStrategy
import app.nav.flights.NormalAction as DestinationCommand

internal class SearchClickHandler(
    private val viewModel: HistoryViewModel,
    private val index: Int,
    private val items: List<HistoryItem>
) : (SearchModel) -> Unit {

    /**
     * Navigation happens before the header lookup, and a HistoryHeader must come before index, or
     * first() throws. For example, with items [header A, search, header B, search] and index 3,
     * the result is B.
     */
    override fun invoke(model: SearchModel) {
        viewModel.navigator.navigate(DestinationCommand(FlightsStrategy.Normal(model)))

        // the date section is the one of the nearest search entry above the clicked item
        viewModel.analytics.logEvent(
            AnalyticsEvent(
                "hist_item_click",
                mapOf("date_section" to items.take(index)
                    .asReversed()
                    .asSequence()
                    .filterIsInstance<HistoryHeader>()
                    .first()
                    .title)
            )
        )
    }
}
