package app.analytics2

import com.dravarel.discovery.presentation.flights.FlightsViewModel
import app.airports.BooleanPreference
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class PriceAlertInfoCoroutine(private val viewModel: FlightsViewModel) {
  suspend operator fun invoke(state: BaseState) = with(viewModel) {
    // Only a loaded result with a visible alert may show anything.
    if (state is ResultsLoaded && priceAlertState.value.isVisible) {
      with(priceAlertState) {
        if (!value.isSubscribed) {
          eventSubject.onNext(PriceAlertAction)
          with(priceAlertsAwareness.preferences) {
            // The flag is read and then set, so the info box appears only on the first time this
            // runs.
            sharedPreferences.getBoolean("KeyPriceAlertsInfoShown", false).also {
              if (!it) put(BooleanPreference("KeyPriceAlertsInfoShown", true))
            }
          }.takeIf { !it }?.also {
            priceAlertState.update {
              it.copy(showInfoBox = true)
            }
            // The info box is shown for 5000 ms, then hidden; cancelling the coroutine here leaves
            // it shown.
            delay(5000)
            priceAlertState.update {
              it.copy(showInfoBox = false)
            }
          }
        }
      }
    }
  }
}
