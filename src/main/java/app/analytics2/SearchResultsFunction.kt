/*
 * Maps a flight list to a `SearchState`. A non-empty list gives `ResultsLoaded`, and an empty one
 * gives `ErrorFlights`, flagged by whether the strategy's settings equal the defaults.
 */
package app.analytics2

import com.dravarel.discovery.presentation.flights.FlightsStrategy
import com.dravarel.discovery.presentation.flights.FlightsViewModel
import app.flights.support.FlightItem
import app.miretor.NoPelbeLia

internal class SearchResultsFunction(
    private val viewModel: FlightsViewModel,
    private val strategy: FlightsStrategy
) : (List<FlightItem>) -> SearchState {

  override fun invoke(listOfFlights: List<FlightItem>): SearchState =
      if (listOfFlights.isNotEmpty()) {
        // The result is the index of the first item arriving at the destination IATA, or 0 if none
        // does; for arrivals [A, B, C] with destination C it is 2.
        listOfFlights
            .indexOfFirst { it.arrivalAirportIataCode == viewModel.destinationIata }
            .let { ResultsLoaded(listOfFlights, if (it == -1) 0 else it) }
      } else {
        ErrorFlights(
            NoPelbeLia(
                when (strategy) {
                  is FlightsStrategy.Normal ->
                    viewModel.defaultSettingsProvider == strategy.searchModel.settings
                }
            )
        )
      }

}
