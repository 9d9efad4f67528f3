/*
 * For each strategy, looks up an existing price alert for its search model and replaces `uiState`.
 * The control is visible unless the deep link came from a price alert or the feature is off, and
 * it is subscribed when an alert was found. Loading is cleared and the info-box flag is kept.
 */
package app.analytics2

import com.dravarel.discovery.app.deeplink.AppDeepLink
import com.dravarel.discovery.presentation.flights.FlightsStrategy
import com.dravarel.discovery.presentation.flights.FlightsViewModel
import animation.AnimationUtils2
import kotlinx.coroutines.flow.update

internal class SearchStateUpdateCoroutine(private val viewModel: FlightsViewModel) {
  suspend operator fun invoke(strategy: FlightsStrategy) {
    val query = when (strategy) {
      is FlightsStrategy.Normal -> AnimationUtils2.toSearchAlertInput(strategy.searchModel)
    }
    // A null result means no alert exists for this query, so the state shows as unsubscribed.
    val subscription = viewModel.getPriceAlerts.repository.fetchAlert(query)
    viewModel.uiState.update {
      val deepLinkOrigin = when (strategy) {
        is FlightsStrategy.Normal -> strategy.deepLinkOrigin
      }
      PriceAlertSubscriptionState(
          deepLinkOrigin !is AppDeepLink.Origin.PriceAlert
              && viewModel.isPriceAlertsEnabled(),
          subscription != null,
          false,
          it.showInfoBox
      )
    }
  }
}
