package app.ui

import app.discovery.home.LocationState
import com.dravarel.discovery.entity.Coordinates
import com.dravarel.discovery.entity.Currency
import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.entity.MapLocationSelectionModel
import com.dravarel.discovery.entity.recommendations.Recommendation
import com.dravarel.discovery.presentation.flights.FlightsStrategy
import com.dravarel.discovery.presentation.flights.FlightsStrategyMapper
import airport.selection.OriginLocationSelectionModel
import airport.selection.DestinationLocationSelectionModel
import airport.selection.RoutesAvailabilityWithDirection
import routeselection.RouteSelection
import app.state2.FeatureState
import io.reactivex.Single
import app.settings3.ResetSettingsAction
import app.settings3.ClearSettingsAction
import app.selection.model.TripAirportsModel
import app.history4.HistoryEntry
import app.analytics2.EmptyResults
import app.analytics2.ErrorFlights
import app.analytics2.SearchState
import resource.OptionalValue
import logging.Logger
import kc.CurrencyOption as CurrencyItem

object PresentationMapper {

    val onCurrenciesError = { e: Throwable ->
        Logger.d(e, "An error occurred while displaying available currencies")
    }

    val mapCurrencies = { currencies: List<Currency> -> currencies.map { CurrencyItem(it) } }

    /**
     * The error is turned into an empty result instead of being passed on, so subscribers see a
     * success carrying the cause.
     */
    val wrapAsError = { err: Throwable ->
        Single.just(EmptyResults(err))
    }

    val mapFlightsStrategy = { strategy: FlightsStrategy ->
        FlightsStrategyMapper.toFlightListMode(strategy)
    }

    val wrapSelectionModel = { model: MapLocationSelectionModel ->
        OriginLocationSelectionModel(model)
    }

    val wrapSelectionModelAlt = { model: MapLocationSelectionModel ->
        DestinationLocationSelectionModel(model)
    }

    val isThrottable = { model: ThrottleAware ->
        model.throttlePolicy() == ThrottlePolicy.THROTTABLE
    }

    val onCommandsError = { e: Throwable ->
        Logger.d(e, "An error occurred while observing commands")
    }

    val locationStatus = { selection: LocationSelection ->
        if (LocationSelectionChecker.hasLocation(selection)) {
            LocationState.USER_HAS_LOCATION
        } else {
            LocationState.NO_LOCATION
        }
    }

    val wrapItemB = { state: FeatureState ->
        ClearSettingsAction(state)
    }

    /**
     * Unit is returned so the error can be mapped to a value and the stream continues.
     */
    val onErrorResult = { e: Throwable ->
        Logger.d(e, "An error occurred while trying to update countries ")
        Unit
    }

    val wrapCoordinates = { coords: Coordinates ->
        OptionalValue(coords)
    }

    val mapStrategyAlt = { strategy: FlightsStrategy ->
        FlightsStrategyMapper.toFlightListMode(strategy)
    }

    // Blank values are treated as no selection
    val mapNullablePair = { (origin, destination): Pair<String?, String?> ->
        RouteSelection(
            origin = if (origin!!.isBlank()) null else origin,
            destination = if (destination!!.isBlank()) null else destination
        )
    }

    val wrapItemA = { state: FeatureState ->
        ResetSettingsAction(state)
    }

    /**
     * A missing value counts as false, and get is called only when the value is present.
     */
    val isTrueOptional = { value: OptionalValue<Boolean> ->
        value.isPresent() && value.get()
    }

    val mapPairLocation = { values: TripAirportsModel ->
        RoutesAvailabilityWithDirection(values.routeDirection, values.allAirports)
    }

    /**
     * This is true only when loading has finished and the state is not an error. For example,
     * (false, ErrorFlights) gives false.
     */
    val isNotLoadingNonError = { (isLoading, state): Pair<Boolean, SearchState> ->
        !isLoading && state !is ErrorFlights
    }

    val mapIataCode = { recommendation: Recommendation ->
        recommendation.iataCode
    }

    val isHistoryEntry = { value: Any? ->
        value is HistoryEntry
    }

    val sequenceIterator = { sequence: Sequence<*> ->
        sequence.iterator()
    }

    val identity = { value: Any? -> value }

    val lineIdentity = { line: String -> line }

    val passThrough = { value: Any? -> value }
}

val checkNull: (Any?) -> Boolean = { it == null }
