/*
 * Asks the view model to change the price-alert subscription and reacts only to failure. On
 * failure it logs the error, updates the subscription state and shows a snackbar naming the failed
 * operation. Success changes nothing here.
 */
package app.analytics2

import logging.Logger
import app.result.ErrorResult
import app.result.SuccessResult
import app.miretor.PriceAlertType
import app.miretor.PriceAlertsFailure
import com.dravarel.discovery.presentation.flights.FlightsViewModel
import kotlinx.coroutines.coroutineScope

suspend fun runPriceAlertSubscription(viewModel: FlightsViewModel, priceAlerts: Boolean) {
  when (val result = coroutineScope { viewModel.updatePriceAlertSubscription(priceAlerts) }) {
    is ErrorResult -> {
      val exception = result.error
      Logger.appLogger.error(
        exception,
        ("Failed to subscribe to Price Alerts")
      )
      val stateFlow = viewModel.uiState
      var expect: PriceAlertSubscriptionState
      // This compare-and-set loop retries until it replaces the state without losing a concurrent
      // write. It keeps every field except the third, which becomes false.
      do {
        expect = stateFlow.value
      } while (
        !stateFlow.compareAndSet(expect, PriceAlertSubscriptionState(expect.isVisible, expect.isSubscribed, false, expect.showInfoBox))
      )
      viewModel.searchSubject.onNext(
        ShowErrorSnackbar(
          PriceAlertsFailure(
            if (!priceAlerts) PriceAlertType.RemoveSubscription else PriceAlertType.Subscription
          )
        ))
    }
    is SuccessResult -> Unit
  }
}
