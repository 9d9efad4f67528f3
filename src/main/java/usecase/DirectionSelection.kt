/*
 * Fetches the cheapest flights for a flights strategy from the repository and wraps each one as a
 * deal for the list. It turns both ends into lists of IATA codes, builds a one-way or round-trip
 * search from the settings, and maps the paged result's flights in order.
 */
package usecase

import app.airports.FlightsPerDayRepository
import app.airports.PelbeLiaPaged
import app.flights.support.FlightItem
import app.flights.support.OneWayFlightDeal
import app.flights.support.ReturnFlightDeal
import app.search.location.GetCheapestFlights
import com.dravarel.discovery.entity.OneWayCheapestFlight
import com.dravarel.discovery.entity.ReturnCheapestFlight
import com.dravarel.discovery.entity.LocationSelectionKt
import com.dravarel.discovery.entity.search.OneWaySearch
import com.dravarel.discovery.entity.search.RoundTripSearch
import com.dravarel.discovery.entity.settings.DateRange
import com.dravarel.discovery.presentation.flights.FlightsStrategy
import io.reactivex.Single

/** The flights of a strategy: the backend's cheapest deal to each destination, as deal pages. */
class DirectionSelection(private val repository: FlightsPerDayRepository) {

    operator fun invoke(strategy: FlightsStrategy): Single<List<FlightItem>> = when (strategy) {
        is FlightsStrategy.Normal -> {
            val searchModel = strategy.searchModel
            val settings = searchModel.settings
            @Suppress("UNCHECKED_CAST")
            val origins = GetCheapestFlights.toIataCodes(searchModel.origin) as List<String>
            @Suppress("UNCHECKED_CAST")
            val destinations = GetCheapestFlights.toIataCodes(searchModel.destination) as List<String>
            // A destination without recommendations gives an empty list, so the repository always
            // gets a non-null list.
            val recommendations = LocationSelectionKt.optionalRecommendations(searchModel.destination).orEmpty()
            val response = if (settings.isOneWay) {
                // A one-way search takes the date range as it is, with no return window.
                repository.search(OneWaySearch(origins, destinations, settings.dateRange, settings.currency, settings.paxSettings), recommendations)
            } else {
                // For example, outbound days 1 to 10 with a longest trip of 7 days give a return
                // window from day 1 to day 17. The search gets its own mutable copies of the code
                // lists.
                repository.search(
                    RoundTripSearch(
                        // The way back starts with the way out and ends as late as the longest trip from its last day.
                        origins.toMutableList(), destinations.toMutableList(), settings.dateRange,
                        DateRange(settings.dateRange.startDate, settings.dateRange.endDate.plusDays(settings.tripLengthSettings.maxTripLength.toLong())),
                        settings.tripLengthSettings, settings.currency, settings.paxSettings
                    ),
                    recommendations
                )
            }
            // Every flight that is not one-way is treated as a return flight, and the result keeps
            // the order of the page's flights.
            @Suppress("UNCHECKED_CAST")
            (response as Single<PelbeLiaPaged>).map { paged ->
                paged.flights.map { flight ->
                    when (flight) {
                        is OneWayCheapestFlight -> OneWayFlightDeal(flight)
                        else -> ReturnFlightDeal(flight as ReturnCheapestFlight)
                    }
                }
            }
        }
    }
}
