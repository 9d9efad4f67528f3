/*
 * Turns screen commands and route-tracker updates into view-model state. Kind 1 instances store
 * the current route direction and airports; the others react to ThrottledAction commands. A
 * LocationSelected command runs the cached chain on an IO thread and builds a ChainModel through
 * SelectionBuilder. On the main thread it then publishes a success or error result to preferences.
 * The stored direction and airports are read by the unavailable-airport messages and by
 * SelectionBuilder's availability check. Before any route update arrives, a null direction reads
 * as origin and a null airport list marks every airport unavailable.
 */
package airport.selection

import app.selection.model.TripAirportsModel
import app.analytics.AnalyticsEvent
import bd.observeOnMainThread
import bd.subscribeOnIo
import com.dravarel.discovery.R
import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.entity.RouteDirection
import io.reactivex.rxkotlin.addTo
import common.Resource
import resource.ResourceError
import resource.ResourceLoading
import resource.ResourceSuccess
import timber.log.Timber

class CommandStreamObserver(private val viewModel: LocationSelectionViewModel, private val kind: Int) : (Any?) -> Any? {

    /** Kind 1 takes the tracker's route states, any other kind the screen's commands. */
    override fun invoke(value: Any?): Any? = if (kind == 1) handleRoute(value!!) else invoke(value as ThrottledAction)

    /**
     * Commands other than the three handled here fall to else and are ignored.
     */
    operator fun invoke(command: ThrottledAction) = when (command) {
        is ResetLocations -> {
            viewModel.preferences.onNext(
                GoToCurrentLocation(
                    viewModel.locationUpdates.lastCoordinates
                )
            )
        }
        is LocationSelected -> {
            val locus = command.locus
            // The subscription joins viewModel.disposables, so it ends when they are disposed. An
            // error is only logged, so no result reaches preferences for that selection.
            viewModel.cachedChain
                .flatMap(transformWith(viewModel, locus))
                .map(SelectionBuilder(viewModel, locus)::invoke)
                .subscribeOnIo()
                .observeOnMainThread()
                .subscribe(
                    { handleResult(it) },
                    { Timber.e(it, "An error occurred while observing") }
                ).addTo(viewModel.disposables)
        }
        is UnavailableAirportsSelected -> {
            // Exactly one name gives a message naming that airport. Zero or several names give the
            // generic message for this place.
            val message = if (command.airportNames.size == 1) {
                val xDirection = command.airportNames.first()
                when (viewModel.currentDirection) {
                    null, RouteDirection.ORIGIN -> viewModel.context.getString(R.string.airports_unavailable_origin, xDirection)
                    RouteDirection.DESTINATION -> viewModel.context.getString(R.string.airports_unavailable_destination, xDirection)
                }
            } else {
                when (viewModel.currentDirection) {
                    null, RouteDirection.ORIGIN -> viewModel.context.getString(R.string.airports_unavailable_origin_this_place)
                    RouteDirection.DESTINATION -> viewModel.context.getString(R.string.airports_unavailable_destination_this_place)
                }
            }
            viewModel.selectionSubject.onNext(ErrorState(message))
        }
        else -> Unit
    }

    private fun handleResult(result: Any) {
        result as ChainModel
        // For example, codes [A, B] with both unavailable, or no codes at all, yield the
        // no-available error. Otherwise the built location selection is wrapped as success.
        val selection: Resource =
            if (result.iataCodes.isEmpty() || result.allUnavailable) {
                ResourceError(viewModel.context.getString(R.string.airports_no_available))
            } else {
                ResourceSuccess(result.locationSelection)
            }
        // Loading states are not reported to analytics
        val successful = when (selection) {
            is ResourceSuccess -> 1
            is ResourceError -> 0
            else -> null
        }
        // Logs lc_selection with successful set to 1 or 0, always before the result is published
        // below.
        if (successful != null) {
            viewModel.analytics.logEvent(
                AnalyticsEvent("lc_selection", mapOf("successful" to successful))
            )
        }
        viewModel.preferences.onNext(LocationSelectionResult(selection))
    }

    /**
     * Called for kind 1 only. The cast throws if the value is not a TripAirportsModel.
     */
    fun handleRoute(it: Any) {
        it as TripAirportsModel
        viewModel.currentDirection = it.routeDirection
        viewModel.selectedLocations = it.allAirports
    }
}
