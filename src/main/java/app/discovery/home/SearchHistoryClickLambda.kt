/*
 * Handles the search model built from a clicked history item. It first navigates to the normal
 * flights strategy for that model and then logs the history-item analytics event.
 */
package app.discovery.home

import app.analytics.AnalyticsEvent
import app.nav.flights.NormalAction
import com.dravarel.discovery.entity.search.SearchModel
import com.dravarel.discovery.presentation.flights.FlightsStrategy
import kotlin.jvm.internal.Lambda

class SearchHistoryClickLambda(val viewModel: HomeViewModel) :
    Lambda<Unit>(1), (@JvmSuppressWildcards SearchModel) -> Unit {
    override fun invoke(searchModel: SearchModel) {
        viewModel.navigator.navigate(NormalAction(FlightsStrategy.Normal(searchModel)))
        viewModel.locationRepository.logEvent(AnalyticsEvent("homepage_hist_clicked_item"))
    }
}
