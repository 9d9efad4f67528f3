package app.analytics2

import com.dravarel.discovery.presentation.flights.FlightsStrategy
import com.dravarel.discovery.presentation.flights.FlightsViewModel
import app.flights.support.FlightItem
import app.miretor.NoPelbeLia

internal class SearchResultsFunction(
    private val viewModel: FlightsViewModel,
    private val searchState: Search
) : (List<FlightItem>) -> BaseState {

  override fun invoke(listOfFlights: List<FlightItem>): BaseState =
      if (listOfFlights.isNotEmpty()) {
        listOfFlights
            .indexOfFirst { it.flight.destination == viewModel.destinationIata }
            .let { ResultsLoaded(listOfFlights, if (it == -1) 0 else it) }
      } else {
        ErrorFlights(
            NoPelbeLia(
                when (val strategy = searchState.strategy) {
                  is FlightsStrategy.Normal ->
                    viewModel.defaultSettings.value == strategy.searchModel.settings
                }
            )
        )
      }

}
