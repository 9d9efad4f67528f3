/*
 * Runs home-screen callbacks for a HomeViewModel, picking the behaviour by id and casting the
 * single argument to the type that id expects. Id 0 handles throttled UI commands. Ids 1, 2 and 4
 * push states onto the view model's subjects. Ids 3 and 5 return Singles for the caller to
 * subscribe to. Any other id opens route selection. The id 0 branch creates an id 6 instance to
 * receive the loaded starting location, so id 6 must keep falling through to route selection.
 */
package app.discovery.home

import app.analytics.AnalyticsEvent
import app.nav.flights.Close
import app.nav.flights.RouteSelectionAction
import app.ui.LocationSelectionChecker.check as isOriginSelected
import app.ui.subscribeSingle
import com.dravarel.discovery.entity.Coordinates
import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.entity.LocationSelectionModel
import com.dravarel.discovery.entity.RouteDirection
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import location.FallbackMapper
import logging.logger
import resource.OptionalValue
import bd.observeOnMain
import bd.subscribeOnIo
import timber.log.Timber
import java.util.concurrent.TimeUnit

// [id] selects which of the view model's callbacks this instance runs.
class HomeCommandHandler(val viewModel: HomeViewModel, val id: Int) :
    Lambda<Any?>(1), (@JvmSuppressWildcards Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(action: Any?): Any? {
        // Each cast throws a ClassCastException when an argument of the wrong type reaches that
        // id.
        when (id) {
            0 -> handleCommand(action as ThrottledActionBase)

            1 -> viewModel.errorState.onNext(ShowInitialLocation(action as OptionalValue))

            // Wraps the bare coordinates in an OptionalValue so they produce the same
            // ShowInitialLocation as id 1.
            2 -> viewModel.errorState.onNext(ShowInitialLocation(OptionalValue(action as Coordinates)))

            3 -> {
                action as OptionalValue
                // One fix is taken; if none arrives within two seconds or the stream completes
                // empty, the default starting location is shown, so later permission updates still
                // reach this lookup.
                return viewModel.getLocationUpdates.locations()
                    .take(1)
                    .timeout(2, TimeUnit.SECONDS)
                    .singleOrError()
                    .onErrorReturn { FallbackMapper(0).apply(it) as Coordinates }
            }

            4 -> viewModel.locationState.onNext(action as LocationState)

            // Only the subscription thread is set here; a caller that touches UI must still switch
            // to the main thread, as the id 0 branch does.
            5 -> return viewModel.historyRepository.loadStartingLocation(action as Coordinates).subscribeOnIo()

            else -> selectLocation(action as LocationSelection)
        }
        // Every id except 3 and 5 returns Unit.
        return Unit
    }

    private fun handleCommand(action: ThrottledActionBase) {
        when (action) {
            is ThrottledActionB -> {
                // Uses the last known coordinates at the moment of the click; it does not wait for
                // a new fix.
                val lastCoordinates = viewModel.getLocationUpdates.lastCoordinates
                val single = viewModel.historyRepository.loadStartingLocation(lastCoordinates)
                    .subscribeOnIo()
                    .observeOnMain()
                // Id 6 reaches the else branch, so the loaded result is cast to LocationSelection
                // and opens route selection.
                val onSelection = HomeCommandHandler(viewModel, 6)
                val disposable = single.subscribe(
                    { onSelection(it) },
                    { Timber.e(it, "An error occurred while observing") }
                )
                // Adding the subscription to the view model's disposables means it is disposed
                // together with them.
                disposable.addTo(viewModel.disposables)
            }

            is ThrottledAction -> {
                viewModel.errorState.onNext(GoToCurrentLocation(viewModel.getLocationUpdates.lastCoordinates))
            }

            is HistoryClick -> {
                val historyHomeItem = action.historyHomeItem
                logger.info("Clicked on $historyHomeItem")
                val searchHistory = historyHomeItem.historyData.searchHistory
                // The search model is built on the IO thread and then passed to
                // SearchHistoryClickLambda, which opens the flights flow.
                viewModel.subscribeSingle(
                    viewModel.connectivityProvider.createSearchModel(searchHistory).subscribeOnIo(),
                    SearchHistoryClickLambda(viewModel),
                )
            }

            is ThrottledEventB -> {
                viewModel.locationRepository.logEvent(AnalyticsEvent("homepage_hist_clicked_all"))
                viewModel.navigator.navigate(Close.INSTANCE)
            }

            is ThrottledEvent -> {
                logger.info("Information dismissed")
                // The panel is hidden at once; the dismissal is recorded later in a coroutine, and
                // the analytics event does not wait for it.
                viewModel.informationVisibilityProvider.visible.value = false
                viewModel.scope.launch {
                    viewModel.syncSuspend()
                }
                viewModel.locationRepository.logEvent(AnalyticsEvent("homepage_information_dismiss"))
            }
        }
    }

    private fun selectLocation(selection: LocationSelection) {
        // Example: when an origin is already chosen, prefill is 1; otherwise it is 0.
        val prefill = if (isOriginSelected(selection)) 1 else 0

        viewModel.locationRepository.logEvent(
            AnalyticsEvent(
                "homepage_search",
                mapOf(
                    "prefill" to prefill
                )
            )
        )

        // When an origin is already chosen, the user is asked for the destination; otherwise they
        // are asked for the origin.
        val routeDirection =
            if (isOriginSelected(selection)) RouteDirection.DESTINATION else RouteDirection.ORIGIN

        viewModel.navigator.navigate(
            RouteSelectionAction(
                LocationSelectionModel(
                    selection,
                    routeDirection,
                )
            )
        )
    }
}
