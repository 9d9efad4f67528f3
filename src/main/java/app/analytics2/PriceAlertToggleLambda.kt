/*
 * Switches the price alert for the current Normal search on or off, tracks the change, updates the
 * subscription UI state, posts an info snackbar through searchSubject and saves search history.
 */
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
        // The third argument is set true before the calls below and back to false at the end; if
        // any of those calls throws, it stays true.
        presenter.uiState.update { PriceAlertSubscriptionState(it.isVisible, it.isSubscribed, true, it.showInfoBox) }
        val strategy = presenter.getCurrentStrategy()
        if (strategy !is FlightsStrategy.Normal) throw NoWhenBranchMatchedException()
        val input = AnimationUtils2.toSearchAlertInput(strategy.searchModel)
        val info = if (isSubscribingAction) {
            val result = presenter.subscribeToPriceAlerts.subscribe(input)
            presenter.priceAlertsAnalytics.trackSubscriptionEvent(SubscriptionEventType.Added, result.subscriptionId)
            StringResource(R.string.price_alerts_subscribed_info, emptyList<Any>())
        } else {
            val alert = presenter.getPriceAlerts.repository.fetchAlert(
                PriceAlertParams(input.origins, input.destinations, input.dateRange)
            )
            // With no stored alert or no subscription id, nothing is removed or tracked, yet the
            // unsubscribed message is still shown.
            alert?.subscriptionId?.let {
                presenter.removePriceAlertsSubscription.refreshToken(it)
                presenter.priceAlertsAnalytics.trackSubscriptionEvent(SubscriptionEventType.Removed, it)
            }
            StringResource(R.string.price_alerts_unsubscribed_info, emptyList<Any>())
        }
        // The subscribed flag takes the requested action's value, even when unsubscribing found no
        // alert to remove.
        presenter.uiState.update { PriceAlertSubscriptionState(it.isVisible, isSubscribingAction, false, it.showInfoBox) }
        presenter.searchSubject.onNext(ShowInfoSnackbar(info))
        return presenter.flightsStrategy?.let { presenter.saveSearchHistory(it) }
    }
}
