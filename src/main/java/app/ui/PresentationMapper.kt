/*
 * Wraps typed lambdas as untyped (Any?) -> Any? functions so that unrelated conversions share one
 * type. Each constant holds one stateless step: error loggers, wrappers that build models, actions
 * or optional values, predicates over loading, throttle and history values, and identity passes. A
 * caller picks a constant and invokes it with a value of that step's parameter type. The cast in
 * invoke lets any value through, so matching the type is up to the caller.
 */
package app.ui

import app.discovery.home.LocationState
import com.dravarel.discovery.entity.Coordinates
import com.dravarel.discovery.entity.Currency
import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.entity.MapLocationSelectionModel
import com.dravarel.discovery.entity.recommendations.Recommendation
import com.dravarel.discovery.presentation.flights.FlightsStrategy
import com.dravarel.discovery.presentation.flights.flightListModeOf
import airport.selection.OriginLocationSelectionModel
import airport.selection.DestinationLocationSelectionModel
import airport.selection.RoutesAvailabilityWithDirection
import routeselection.TextPair
import app.state2.FeatureState
import io.reactivex.Single
import app.settings3.ResetSettingsAction
import app.settings3.ClearSettingsAction
import app.selection.model.TripAirportsModel
import app.history5.HistoryEntry
import app.analytics2.EmptyResults
import app.analytics2.ErrorFlights
import app.analytics2.SearchState
import resource.OptionalValue
import logging.Logger
import kc.CurrencyOption

/**
 * One mapping step as a function object; the constants are the steps the program's streams and
 * sequences hand on.
 */
class PresentationMapper(private val step: (Nothing) -> Any?) : (Any?) -> Any? {

    /**
     * The cast only removes the compile-time check. A value of the wrong type still fails inside
     * the lambda, with a ClassCastException when its parameter is cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = (step as (Any?) -> Any?)(value)

    companion object {

        @JvmField val ON_CURRENCIES_ERROR = PresentationMapper { e: Throwable ->
            Logger.d(e, "An error occurred while displaying available currencies")
        }

        // Keeps the list order and makes one CurrencyOption per Currency, so an empty list maps to
        // an empty list.
        @JvmField val MAP_CURRENCIES = PresentationMapper { currencies: List<Currency> -> currencies.map { CurrencyOption(it) } }

        // Gives a Single that emits EmptyResults built from the error, so the failure becomes a
        // normal value.
        @JvmField val WRAP_AS_ERROR = PresentationMapper { err: Throwable ->
            Single.just(EmptyResults(err))
        }

        @JvmField val MAP_FLIGHTS_STRATEGY = PresentationMapper { strategy: FlightsStrategy ->
            flightListModeOf(strategy)
        }

        // Takes the same input type as WRAP_SELECTION_MODEL_ALT but wraps it as the origin model.
        // The other one wraps it as the destination model.
        @JvmField val WRAP_SELECTION_MODEL = PresentationMapper { model: MapLocationSelectionModel ->
            OriginLocationSelectionModel(model)
        }

        @JvmField val WRAP_SELECTION_MODEL_ALT = PresentationMapper { model: MapLocationSelectionModel ->
            DestinationLocationSelectionModel(model)
        }

        // Only THROTTABLE gives true, and every other policy gives false.
        @JvmField val IS_THROTTABLE = PresentationMapper { model: ThrottleAware ->
            model.throttlePolicy() == ThrottlePolicy.THROTTABLE
        }

        @JvmField val ON_COMMANDS_ERROR = PresentationMapper { e: Throwable ->
            Logger.d(e, "An error occurred while observing commands")
        }

        // Reduces the selection to one of two states, with LocationSelectionChecker.hasLocation
        // deciding which.
        @JvmField val LOCATION_STATUS = PresentationMapper { selection: LocationSelection ->
            if (LocationSelectionChecker.hasLocation(selection)) {
                LocationState.USER_HAS_LOCATION
            } else {
                LocationState.NO_LOCATION
            }
        }

        // Takes the same FeatureState input as WRAP_ITEM_A but builds a ClearSettingsAction
        // instead of a ResetSettingsAction.
        @JvmField val WRAP_ITEM_B = PresentationMapper { state: FeatureState ->
            ClearSettingsAction(state)
        }

        // Unlike the other error loggers, this one returns Unit itself, so its result doesn't
        // depend on what Logger.d returns.
        @JvmField val ON_ERROR_RESULT = PresentationMapper { e: Throwable ->
            Logger.d(e, "An error occurred while trying to update countries ")
            Unit
        }

        @JvmField val WRAP_COORDINATES = PresentationMapper { coords: Coordinates ->
            OptionalValue(coords)
        }

        // Does the same as MAP_FLIGHTS_STRATEGY.
        @JvmField val MAP_STRATEGY_ALT = PresentationMapper { strategy: FlightsStrategy ->
            flightListModeOf(strategy)
        }

        // Blank values are treated as no selection
        @JvmField val MAP_STATE = PresentationMapper { (origin, destination): Pair<String?, String?> ->
            TextPair(
                if (origin.isNullOrBlank()) null else origin,
                if (destination.isNullOrBlank()) null else destination
            )
        }

        @JvmField val WRAP_ITEM_A = PresentationMapper { state: FeatureState ->
            ResetSettingsAction(state)
        }

        // Because && short-circuits, the Boolean cast runs only when a value is present. An empty
        // optional gives false, and a present non-Boolean value throws ClassCastException.
        @JvmField val IS_TRUE_OPTIONAL = PresentationMapper { value: OptionalValue ->
            value.hasValue() && value.value as Boolean
        }

        @JvmField val MAP_PAIR_LOCATION = PresentationMapper { values: TripAirportsModel ->
            RoutesAvailabilityWithDirection(values.routeDirection, values.allAirports)
        }

        // (false, any non-error state) gives true. (true, anything) or (false, ErrorFlights) gives
        // false.
        @JvmField val IS_NOT_LOADING_NON_ERROR = PresentationMapper { (isLoading, state): Pair<Boolean, SearchState> ->
            !isLoading && state !is ErrorFlights
        }

        @JvmField val MAP_IATA_CODE = PresentationMapper { recommendation: Recommendation ->
            recommendation.iataCode
        }

        // A null value gives false, because an is-check never matches null.
        @JvmField val IS_HISTORY_ENTRY = PresentationMapper { value: Any? ->
            value is HistoryEntry
        }

        // Each call asks the sequence for a new iterator.
        @JvmField val ITERATE = PresentationMapper { sequence: Sequence<*> ->
            sequence.iterator()
        }

        @JvmField val IDENTITY = PresentationMapper { value: Any? -> value }

        // Returns the line unchanged, but the lambda's String parameter rejects non-String input.
        @JvmField val LINE_IDENTITY = PresentationMapper { line: String -> line }

        // Behaves the same as IDENTITY.
        @JvmField val PASS_THROUGH = PresentationMapper { value: Any? -> value }

        // Gives true only for null.
        @JvmField val CHECK_NULL = PresentationMapper { value: Any? -> value == null }
    }
}
