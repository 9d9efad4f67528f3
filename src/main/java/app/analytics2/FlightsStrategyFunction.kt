/*
 * Turns a flight search strategy into a one-way or round-trip request and converts the results
 * into list items and UI search states. In the `Search` state, the first run and each later
 * `searchSubject` emission start a new pipeline. It calls `onSearchStarted`, runs `execute` on the
 * io scheduler, maps deals to `FlightItem`s and then to a `SearchState` through
 * `SearchResultsFunction`. `switchMapSingle` drops a search still in flight when a newer trigger
 * arrives. Errors fall back to `searchErrorHandler`.
 */
package app.analytics2

import bd.asMaybe
import bd.subscribeOnIo
import com.dravarel.discovery.entity.CheapestFlight
import com.dravarel.discovery.entity.OneWayCheapestFlight
import com.dravarel.discovery.entity.ReturnCheapestFlight
import com.dravarel.discovery.entity.optionalRecommendations
import com.dravarel.discovery.entity.settings.DateRange
import com.dravarel.discovery.entity.search.OneWaySearch
import com.dravarel.discovery.entity.search.RoundTripSearch
import com.dravarel.discovery.presentation.flights.FlightsStrategy
import com.dravarel.discovery.presentation.flights.FlightsViewModel
import app.settings.settingsMapper
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.search.location.LocationSearch
import app.flights.support.FlightItem
import app.flights.support.OneWayFlightDeal
import app.flights.support.ReturnFlightDeal
import app.ui.searchErrorHandler
import app.miretor.EmptyState

internal class FlightsStrategyFunction(
    private val viewModel: FlightsViewModel,
    private val locationSearch: LocationSearch
) {

  private fun execute(strategy: FlightsStrategy): Single<List<CheapestFlight>> {
    return when (strategy) {
      is FlightsStrategy.Normal -> {
        val origin = strategy.searchModel.origin
        val destination = strategy.searchModel.destination
        val settings = strategy.searchModel.settings
        // A one-way search sends the date range unchanged, while a round trip also builds a return
        // window.
        val maybe = if (settings.isOneWay) {
          val search = OneWaySearch(
              LocationSearch.searchLocation(origin),
              LocationSearch.searchLocation(destination),
              settings.dateRange,
              settings.currency,
              settings.paxSettings
          )
          val recommendations = destination.optionalRecommendations()
          locationSearch.request { locationSearch.repository.search(search, recommendations) }.asMaybe()
        } else {
          val dateRange = settings.dateRange
          val search = RoundTripSearch(
              LocationSearch.searchLocation(origin),
              LocationSearch.searchLocation(destination),
              dateRange,
              DateRange(dateRange.startDate, dateRange.endDate.plusDays(settings.tripLengthSettings.maxTripLength.toLong())),
              settings.tripLengthSettings,
              settings.currency,
              settings.paxSettings
          )
          val recommendations = destination.optionalRecommendations()
          locationSearch.request { locationSearch.repository.search(search, recommendations) }.asMaybe()
        }
        // An empty `Maybe` becomes an empty list, which `SearchResultsFunction` turns into
        // `ErrorFlights`.
        maybe
            .map(settingsMapper)
            .toSingle(listOf())
      }
    }
  }

  operator fun invoke(strategy: FlightsStrategy) = execute(strategy)

  /**
   * Any `CheapestFlight` that is neither one-way nor return throws, and inside `mapFlightsState`
   * that error reaches `onErrorResumeNext`.
   */
  private fun mapPelbeLia(list: List<CheapestFlight>): List<FlightItem> {
    return list.map { fd ->
      when (fd) {
        is OneWayCheapestFlight -> OneWayFlightDeal(fd)
        is ReturnCheapestFlight -> ReturnFlightDeal(fd)
        else -> throw IllegalArgumentException("This viewType is not supported")
      }
    }
  }

  private fun mapFlightsState(state: SearchState): Observable<*> = when (state) {
    is Search -> {
      // `startWith(Unit)` runs the first search at once instead of waiting for a `searchSubject`
      // emission.
      viewModel.searchSubject
          .startWith(Unit)
          .switchMapSingle {
            Single.just(state.strategy)
                .subscribeOnIo()
                .doOnSuccess { viewModel.onSearchStarted(it) }
                .observeOn(Schedulers.io())
                .flatMap(::execute)
                .map(::mapPelbeLia)
                .map(SearchResultsFunction(viewModel, state))
                .onErrorResumeNext(searchErrorHandler)
          }
    }
    // `Loading` emits a single `ErrorFlights(EmptyState)`, and `Idle` completes with no emission.
    SearchState.Loading -> Observable.just(ErrorFlights(EmptyState))
    SearchState.Idle -> Observable.empty<Unit>()
  }

  operator fun invoke(list: List<CheapestFlight>) = mapPelbeLia(list)
  operator fun invoke(state: SearchState) = mapFlightsState(state)

}
