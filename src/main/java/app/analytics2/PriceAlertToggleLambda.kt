package app.analytics2

import animation.AnimationUtils2
import app.firebase.PriceAlertParams
import app.ui.text.StringResource
import com.dravarel.discovery.R
import com.dravarel.discovery.presentation.flights.FlightsStrategy
import com.dravarel.discovery.presentation.flights.FlightsViewModel
import kotlinx.coroutines.flow.update

class PriceAlertToggleLambda(
    private val presenter: FlightsViewModel,
    private val isSubscribingAction: Boolean
) {
    suspend operator fun invoke(): Unit? {
        presenter.uiState.update { it.copy(isLoading = true) }
        val strategy = presenter.currentStrategy
        if (strategy !is FlightsStrategy.Normal) throw NoWhenBranchMatchedException()
        val input = AnimationUtils2.toSearchAlertInput(strategy.searchModel)
        val info = if (isSubscribingAction) {
            val result = presenter.subscribeToPriceAlerts.subscribe(input)
            presenter.priceAlertsAnalytics.track(AlertChangeType.Added, result.subscriptionId)
            StringResource(R.string.price_alerts_subscribed_info)
        } else {
            // The alert is looked up by the same origins, destinations and date range that
            // subscribing sends.
            val alert = presenter.priceAlerts.repository.fetchAlert(
                PriceAlertParams(input.origins, input.destinations, input.dateRange)
            )
            // With no matching alert or no subscription id, nothing is removed or tracked, yet the
            // UI still reports unsubscribed.
            alert?.subscriptionId?.let {
                presenter.removePriceAlertsSubscription.refreshToken(it)
                presenter.priceAlertsAnalytics.track(AlertChangeType.Removed, it)
            }
            StringResource(R.string.price_alerts_unsubscribed_info)
        }
        // isSubscribed is set from the requested action, not from any returned state.
        presenter.uiState.update { it.copy(isSubscribed = isSubscribingAction, isLoading = false) }
        presenter.searchSubject.onNext(ConfirmCommand(info))
        // Returns null when flightsStrategy2 is null; otherwise that strategy is saved to search
        // history.
        return presenter.flightsStrategy2?.let { presenter.saveSearchHistory(it) }
    }
}
