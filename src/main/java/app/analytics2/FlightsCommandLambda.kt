/*
 * A single function object whose behaviour is picked by `kind` carries flight-search events into
 * FlightsViewModel. `invoke` casts its untyped argument to the type that each kind expects. Kind 0
 * handles user actions: booking analytics, navigation, map-marker selection, recommendation
 * updates, route edits and price-alert toggling. Kinds 2 and 3 send search states to
 * `onViewEvent`, and kinds 1, 4, 5 and 6 handle loading, strategy and route-state steps. Results
 * leave through the view model's subjects and shared fields such as `selectedAirport`,
 * `flightsStrategy` and `destinationIata`. The return value is Unit except where kinds 4 and 6
 * return a value.
 */
package app.analytics2

import android.content.Context
import android.os.Build
import androidx.core.content.ContextCompat
import app.airports.ActionDispatcher
import app.airports.PreferenceChangeLambda
import app.analytics.AnalyticsEvent
import app.flights.support.ReturnFlightDeal
import androidx.lifecycle.viewModelScope
import app.flightitem.FragmentState
import app.flights2.StrategyChangeTask
import app.state.Visibility
import logging.Logger
import app.nav.flights.Cancel
import app.nav.flights.SettingsParcel
import app.miretor.EmptyState
import app.miretor.GenericError
import app.miretor.NoPelbeLia
import com.dravarel.discovery.entity.Route
import com.dravarel.discovery.entity.RouteDirection
import app.actions.PendingAction
import com.dravarel.discovery.entity.LocationSelectionKt
import com.dravarel.discovery.presentation.flights.FlightsStrategy
import com.dravarel.discovery.presentation.flights.getRecommendationRegion
import com.dravarel.discovery.presentation.flights.isDestinationDescriptionEditable
import com.dravarel.discovery.presentation.flights.withLocationSelection
import com.dravarel.discovery.presentation.flights.withSettings
import com.dravarel.discovery.presentation.flights.FlightsViewModel
import java.util.Collections
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle

class FlightsCommandLambda(private val viewModel: FlightsViewModel, private val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

  /**
   * With kind 2 this only marks loading as finished. Any other kind logs analytics for the state,
   * publishes it, and then pushes follow-up screen updates.
   */
  fun onViewEvent(event: SearchState): Unit{
    when (kind) {
      2 -> viewModel.loadingSubject.onNext(false)
      else -> with(viewModel){
      when(event){
        is ErrorFlights -> {
          // An `EmptyState` error is logged as a no-internet search, and `NoPelbeLia` is tracked
          // as zero results. Other error states get no analytics here.
          when (event.errorState) {
            EmptyState.INSTANCE -> flightsAnalytics.logEvent(
            AnalyticsEvent("flights_search_no_internet")
          )
            is NoPelbeLia -> trackSearchResults(0)
          }
        }
        is ResultsLoaded -> trackSearchResults(event.results.size)
        is EmptyResults -> Unit
      }
      // The state is published after analytics and before the follow-up updates below.
      resultsSubject.onNext(event)
          /**
           * This block of code handles sending other updates to screen depending on the flight results view state.
           */
            when (event) {
                is ErrorFlights -> {}
                is ResultsLoaded -> {
                    // The second argument is true only for the first result; for example, position
                    // 0 gives true and position 3 gives false.
                    selectResult(event.position, event.position == 0)
                    searchSubject.onNext(
                      ShowAllMapMarkers.instance
                    )
                }
                is EmptyResults -> {
                    searchSubject.onNext(
                      ShowErrorSnackbar(
                        GenericError(true)
                      )
                    )
                    Logger.appLogger.error(
                      event.throwable,
                      "Error occurred during looking for cheapest connections"
                    )
                }
            }

            // Every state handled on this path clears the destination code.
            destinationIata = null
      }
    }
    }

    override fun invoke(p1: Any?): Any?{
      when (kind) {
    0 -> {
        val action: ThrottledEvent = p1 as ThrottledEvent
        when (action) {
            is BookFlight -> {
                // `requireNotNull` throws IllegalArgumentException if no results are loaded.
                val currentFlightResults = requireNotNull(viewModel.getCurrentResults()) { "This value should never be null when user selects book now" }
                val purchaseModel = action.ticketPurchaseModel
                val fragmentState = action.fragmentState
                val origin = purchaseModel.origin
                val destination = purchaseModel.destination
                // Dates become epoch milliseconds at UTC. `trip_type` is 1 when there is no return
                // date and 0 otherwise.
                val commonParams = mapOf(
                  "route" to "${origin}-${destination}",
                  "departure_date" to purchaseModel.departureDate.toInstant(org.threeten.bp.ZoneOffset.UTC).toEpochMilli(),
                  "return_date" to purchaseModel.returnDate?.toInstant(org.threeten.bp.ZoneOffset.UTC)?.toEpochMilli(),
                  "trip_type" to (if (purchaseModel.returnDate == null) 1 else 0))
                // This is true only when the very first result is the purchased route.
                val flag = currentFlightResults.firstOrNull() != null && RouteAnalyticsTracker.isSameRoute(currentFlightResults.firstOrNull()!!, purchaseModel)
                // This checks whether the first result leaving the same origin is the purchased
                // route, and does the same check for the destination on the next line.
                val routeAnalyticsTracker = currentFlightResults.firstOrNull{it.departureAirportIataCode == origin}?.let { RouteAnalyticsTracker.isSameRoute(it, purchaseModel) } ?: false
                val analyticsTracker = currentFlightResults.firstOrNull{it.arrivalAirportIataCode == destination}?.let { RouteAnalyticsTracker.isSameRoute(it, purchaseModel) } ?: false
                // This pairs the outbound date with the inbound date of the first matching result;
                // the inbound date is null unless the result is a ReturnFlightDeal.
                val second = currentFlightResults.firstOrNull { RouteAnalyticsTracker.isSameRoute(it, purchaseModel) }?.let { it.departureDate to (it as? ReturnFlightDeal)?.inboundDepartureDate() }
                // The dates count as matching when the outbound dates are equal and the result has
                // no inbound date or it equals the return date's local date. For example, a
                // one-way deal matches any return date.
                val tracker = second != null && second.component1() == purchaseModel.departureDate && (second.component2() == null || second.component2() == purchaseModel.returnDate?.toLocalDate())
                // The maps are joined with `+` and share no keys, so every flag lands in one
                // event.
                viewModel.bookingAnalytics.logEvent(
                  AnalyticsEvent(
                    "booking_booking",
                    commonParams
                      + mapOf(
                      "is_lowest_fare" to (if (flag ) 1 else 0),
                      "is_lowest_origin" to (if (routeAnalyticsTracker ) 1 else 0),
                      "is_lowest_destination" to (if (analyticsTracker) 1 else 0),
                      "is_suggested_item" to (if (tracker) 1 else 0))
                      + mapOf(
                      "is_card_collapsed" to (if (fragmentState === FragmentState.COLLAPSED ) 1 else 0))
                      + mapOf(
                      "notification_id" to purchaseModel.priceAlertNotificationId)
                  )
                )
                // The purchase is sent to the screen only after the event has been logged.
                viewModel.searchSubject.onNext(TicketPurchase(purchaseModel))
            }

            SearchSubmitted.INSTANCE -> viewModel.swapRouteDirection(RouteDirection.DESTINATION)

            SearchReset.INSTANCE -> viewModel.swapRouteDirection(RouteDirection.ORIGIN)
            is SettingsClick -> {
                val currentSettings = viewModel.currentStrategy()
                val currentSettingsModel = viewModel.getCurrentSettings()
                val isError = action.isError
                with(viewModel) {
                    // The preference-change callback is built before navigating to settings and is
                    // run with true afterwards.
                    val preferenceChange = PreferenceChangeLambda(viewModel, isError)
                    navigator.navigate(
                      SettingsParcel(
                        currentSettingsModel
                      )
                    )
                    preferenceChange.invoke(true)
                }
            }

            is MarkerClick -> {
                val chosenRoute = action.route
                // Without loaded results the click is ignored.
                val currentResults = viewModel.getCurrentResults() ?: return Unit
                val previousSelectionRoute: Route? = viewModel.selectedAirport?.route
                // This is true when the destination differs from the current selection, including
                // when nothing is selected. For example, no selection with destination "X" gives
                // true.
                val isDestinationSelected: Boolean = chosenRoute.destination != previousSelectionRoute?.destination
                // An exact origin-and-destination match is tried first, then a match on only the
                // destination or only the origin.
                var index = currentResults.indexOfFirst {
                    chosenRoute.origin == it.departureAirportIataCode && chosenRoute.destination == it.arrivalAirportIataCode
                }
                if (index == -1) {
                    index = if (isDestinationSelected) {
                        currentResults.indexOfFirst {
                            chosenRoute.destination == it.arrivalAirportIataCode
                        }
                    } else {
                        currentResults.indexOfFirst {
                            chosenRoute.origin == it.departureAirportIataCode
                        }
                    }
                }
                // If no index was found, `getOrNull(-1)` gives null and the click is dropped.
                val flightSelectionData: FlightSelectionChanged = currentResults.getOrNull(index)?.let {
                    val direction = if (isDestinationSelected) RouteDirection.DESTINATION else RouteDirection.ORIGIN
                    FlightSelectionChanged(it, index, direction)
                } ?: return Unit
                viewModel.onAirportSelected(flightSelectionData.flightItem, flightSelectionData.displayDirection, flightSelectionData.flightPosition, false, false)
            }

            is NewLocationSelection -> {
                val recommendationDirectionAndSelection = action.routeDirection
                val airportSelection = action.locationSelection
                // The strategy-change task is built first and handed to the mapper together with
                // the update state.
                val changeTask = StrategyChangeTask(3, viewModel, recommendationDirectionAndSelection, airportSelection)
                // The state is null when no recommendation region can be found. The mapper still
                // receives the task.
                val locationState: RecommendationsUpdateState? = when(recommendationDirectionAndSelection) {
                    RouteDirection.ORIGIN-> {
                        // For an origin change, the region and the editable flag come from the
                        // current strategy, and the last argument is false.
                        val recommendationRegion = viewModel.getCurrentStrategy().getRecommendationRegion()
                        if (recommendationRegion == null) null
                        else RecommendationsUpdateState(airportSelection, recommendationRegion, viewModel.getCurrentSettings(), viewModel.getCurrentStrategy().isDestinationDescriptionEditable(), false)
                    }
                    RouteDirection.DESTINATION -> {
                        // For a destination change, the region comes from the new selection, the
                        // origin is taken only from a Normal strategy, and the last argument is
                        // true.
                        val recommendationRegion = LocationSelectionKt.getRecommendationRegion(airportSelection)
                        if (recommendationRegion == null) null
                        else RecommendationsUpdateState(if (viewModel.getCurrentStrategy() is FlightsStrategy.Normal) {
                            (viewModel.getCurrentStrategy() as FlightsStrategy.Normal).searchModel.origin
                        } else null, recommendationRegion, viewModel.getCurrentSettings(), LocationSelectionKt.isRecommendationDependantDestination(airportSelection), true)}
                }
                viewModel.handleEffect(RecommendationsStateMapper.createRecommendationsState(locationState, changeTask))
            }

            is NewSettings -> {
                val settingsModel = action.settingsModel
                val updateSearchTask = PendingAction(8, viewModel, settingsModel)
                val currentOriginCode = if (viewModel.getCurrentStrategy() is FlightsStrategy.Normal) {
                    (viewModel.getCurrentStrategy() as FlightsStrategy.Normal).searchModel.origin
                }else{
                    null
                }
                val recommendationRegion = viewModel.getCurrentStrategy().getRecommendationRegion()
                // Without a recommendation region no refresh state is built.
                val requestRefresh = if (recommendationRegion == null) null else {
                    val strategy = viewModel.getCurrentStrategy()
                    val currentSearchSettings = (strategy as? FlightsStrategy.Normal)?.searchModel?.settings
                    // When there are no current Normal settings to compare, the settings count as
                    // changed.
                    val settingsChanged = if (currentSearchSettings != null) {
                        // Wrapping each settings model in a one-item list compares them by list
                        // equality.
                        val lhsSettings = Collections.singleton { currentSearchSettings }.map { it() }
                        val rhsSettings = Collections.singleton { settingsModel }.map { it() }
                        lhsSettings != rhsSettings
                    } else {
                        true
                    }
                    // A refresh is flagged only when the strategy allows editing the destination
                    // description and the settings differ.
                    RecommendationsUpdateState(
                      currentOriginCode,
                      recommendationRegion,
                      settingsModel,
                      (strategy != null && strategy.isDestinationDescriptionEditable()) && settingsChanged,
                      false)
                }
                viewModel.handleEffect(RecommendationsStateMapper.createRecommendationsState(requestRefresh, updateSearchTask))
            }

            CancelClick -> viewModel.navigator.navigate(Cancel.INSTANCE)

            CameraClick -> {
                viewModel.searchSubject.onNext(ShowAllMapMarkers.instance)
                viewModel.flightsAnalytics.logEvent(AnalyticsEvent("flights_camera_clicked"))
            }
            // A bare Unit tells subscribers that the route was swapped.
            RouteSwapped.INSTANCE -> viewModel.eventSubject.onNext(Unit)

            DatesCleared.INSTANCE -> {
                // Only a Normal strategy is handled; any other strategy leaves this action with no
                // effect.
                val safeCast: FlightsStrategy.Normal? = viewModel.flightsStrategy as? FlightsStrategy.Normal
                if (safeCast != null) {
                    // Swaps origin and destination of the current search
                    viewModel.flightsStrategy = safeCast.copy(
                      safeCast.searchModel.copy(
                        safeCast.searchModel.destination,
                        safeCast.searchModel.origin))
                    // The swap event is logged only when a swap happened.
                    viewModel.flightsAnalytics.logEvent(
                      AnalyticsEvent("flights_route_swap")
                    )
                }
            }

            is OnFlightChange -> viewModel.selectResult(
              action.position, false
            )

            is RouteSelected -> {
                // The origin, destination and settings are applied in that order. A null strategy
                // stays null.
                viewModel.flightsStrategy = viewModel.flightsStrategy
                    ?.withLocationSelection(RouteDirection.ORIGIN, action.originSelection)
                    ?.withLocationSelection(RouteDirection.DESTINATION, action.destinationSelection)
                    ?.withSettings(action.settingsModel)
            }
            is RouteCleared -> {
                // The request is the inverse of the current state, so this toggles the
                // subscription.
                val subscribe = !viewModel.uiState.value.isSubscribed
                if (subscribe) {
                    val context: Context = viewModel.context
                    // On API 33 and above, subscribing needs POST_NOTIFICATIONS. If it isn't
                    // granted (0 is PERMISSION_GRANTED), the screen is asked to request it and
                    // nothing is launched. Unsubscribing skips this check.
                    if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                        viewModel.searchSubject.onNext(PriceAlertNotificationRequest.instance)
                        return Unit
                    }
                }
                // The coroutine runs in `viewModelScope`, so it is cancelled when the ViewModel is
                // cleared.
                viewModel.viewModelScope.launch { runPriceAlertSubscription(viewModel, subscribe) }
            }
        }
    }
  1 -> {
      // The cast throws ClassCastException for an argument of the wrong type. The step clears the
      // selected airport and then signals that loading has started.
      val flightsStrategy = p1 as FlightsStrategy
      viewModel.selectedAirport = null
      viewModel.loadingSubject.onNext(true)
  }
  2 -> onViewEvent(p1 as SearchState)
  3 -> onViewEvent(p1 as SearchState)
  4 -> {
      val flightsStrategy2 = p1 as FlightsStrategy
      // The flights stream for the strategy is returned, with each item mapped through
      // ActionDispatcher kind 7.
      return viewModel.getFlightsForStrategy(flightsStrategy2).map(ActionDispatcher(flightsStrategy2, 7))}
  5 -> {
      // Kinds 5 and 6 expect a Pair: kind 5 publishes its second element as route state, and kind
      // 6 builds a route model from its first element.
      val state = (p1 as Pair<*, *>).second as FlightResultsState
      viewModel.routeState.onNext(state)
  }
  6 -> {
      val flightsStrategy3 = (p1 as Pair<*, *>).first as FlightsStrategy
      return viewModel.createRouteModelState(flightsStrategy3)
  }
  else -> {
      // Any kind not matched above expects a list mode.
      val listMode = p1 as FlightListMode
      val update = PendingAction(7, viewModel.flightsAnalytics, listMode)
      val flightListModes = FlightListMode.values()
      // The pending action runs only when FlightListMode has more than one value.
      if (!(flightListModes.size <= 1)) {
          update.invoke()
      }
  }
        }
        // Every path that does not return earlier returns Unit.
        return Unit
    }
}
