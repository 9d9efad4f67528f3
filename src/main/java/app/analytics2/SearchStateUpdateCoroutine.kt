package app.analytics2

import com.dravarel.discovery.app.deeplink.AppDeepLink
import com.dravarel.discovery.presentation.flights.FlightsStrategy
import com.dravarel.discovery.presentation.flights.FlightsViewModel
import e3.toPriceAlertQuery
import kotlinx.coroutines.flow.update

internal class SearchStateUpdateCoroutine(private val viewModel: FlightsViewModel) {
  suspend operator fun invoke(strategy: FlightsStrategy) {
    val query = when (strategy) {
      is FlightsStrategy.Normal -> strategy.searchModel.toPriceAlertQuery()
    }
    // The fetch finishes before the state update; a null result means no subscription exists.
    val subscription = viewModel.fetchPerDay(query)
    viewModel.priceAlertState.update {
      val deepLinkOrigin = when (strategy) {
        is FlightsStrategy.Normal -> strategy.deepLinkOrigin
      }
      it.copy(
          isVisible = deepLinkOrigin !is AppDeepLink.Origin.PriceAlert
              && viewModel.priceAlertsEnabled(),
          isSubscribed = subscription != null,
          isLoading = false
      )
    }
  }
}
