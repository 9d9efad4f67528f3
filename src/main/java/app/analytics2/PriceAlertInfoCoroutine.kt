/*
 * Once results have loaded and the price-alert control is visible but not subscribed, this plays
 * the guide animation through `searchSubject`. Only on the first such occasion, tracked by a
 * stored boolean, it shows the info box for 5 seconds by setting and then clearing the last
 * `PriceAlertSubscriptionState` field.
 */
package app.analytics2

import com.dravarel.discovery.presentation.flights.FlightsViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class PriceAlertInfoCoroutine(private val viewModel: FlightsViewModel) {
  suspend operator fun invoke(state: SearchState) = with(viewModel) {
    if (state is ResultsLoaded && uiState.value.isVisible) {
      with(uiState) {
        if (!value.isSubscribed) {
          searchSubject.onNext(PlayPriceAlertGuideAnimation.INSTANCE)
          with(hasSeenPriceAlertsAwarenessInfoUseCase.preferences) {
            // This reads the flag and sets it in the same step, so `takeIf` passes only when the
            // stored value was false before.
            preferences.getBoolean("KeyPriceAlertsInfoShown", false).also {
              if (!it) putBoolean("KeyPriceAlertsInfoShown", true)
            }
          }.takeIf { !it }?.also {
            uiState.update {
              PriceAlertSubscriptionState(it.isVisible, it.isSubscribed, it.isLoading, true)
            }
            delay(5000)
            uiState.update {
              PriceAlertSubscriptionState(it.isVisible, it.isSubscribed, it.isLoading, false)
            }
          }
        }
      }
    }
  }
}
