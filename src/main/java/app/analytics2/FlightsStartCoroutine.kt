package app.analytics2

import com.dravarel.discovery.presentation.flights.FlightsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.rx2.asFlow

internal class FlightsStartCoroutine(private val viewModel: FlightsViewModel) {

  suspend operator fun invoke(coroutineScope: CoroutineScope) {
    with(viewModel) {
      //subscribe to strategy changes and update the search state with each of them
      strategySubject
          .asFlow()
          .distinctUntilChanged()
          .collectLatest { SearchStateUpdateCoroutine(this@with)(it) }
    }
  }

}
