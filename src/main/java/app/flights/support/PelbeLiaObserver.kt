/*
 * Turns events from several streams of the flights screen into UI work on PelbeLiaFragment. The
 * constructor's type number picks which stream an instance serves and how the untyped event is
 * cast. Type 0 handles price-alert actions such as route selection, snackbars, an external ticket
 * search and a notification permission request. Type 1 forwards marker clicks, type 2 adjusts map
 * padding, details mode and error models from search states, and types 3 and 4 update buttons and
 * the search header. Types 5, 7 and any other value pass a Boolean to applyVisibility, which
 * branches on the same type again.
 */
package app.flights.support

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.work.e
import androidx.work.h
import app.analytics.AnalyticsEvent
import app.analytics2.ChangeSelectedFlight
import app.analytics2.EmptyResults
import app.analytics2.ErrorFlights
import app.analytics2.FlightListMode
import app.analytics2.FlightResultsState
import app.analytics2.PriceAlertAction as FlightsEvent
import app.analytics2.NoActivityFound
import app.analytics2.PlayPriceAlertGuideAnimation
import app.analytics2.PriceAlertNotificationRequest
import app.analytics2.ResultsLoaded
import app.analytics2.MarkerClick
import app.analytics2.SearchState
import app.analytics2.ShowAllMapMarkers
import app.analytics2.ShowErrorSnackbar
import app.analytics2.ShowInfoSnackbar
import app.analytics2.TicketPurchase
import app.state.Visibility
import app.dates.DateFormats as DateFormatters
import app.flightitem.FragmentState as FlightSheetState
import logging.Logger
import app.map.flightinfo.FlightPathPresenter
import viewanimation.AnimationCallbacks
import app.store.async.QueryParams
import app.miretor.EmptyState
import app.miretor.GenericError
import app.miretor.InvalidItemSelected
import app.miretor.NavigationSource
import app.miretor.NoPelbeLia
import app.miretor.PriceAlertType
import app.miretor.PriceAlertsFailure
import app.miretor.UnavailableChange
import app.ui.SnackbarSeverity
import app.ui.SnackbarParams
import app.ui.text.getText
import com.dravarel.discovery.R
import com.dravarel.discovery.app.ui.flights.PelbeLiaFragment
import com.dravarel.discovery.entity.Route
import com.google.android.material.snackbar.Snackbar

/**
 * The type is fixed at construction, and invoke casts each event to the class that type expects,
 * so an event of another class throws ClassCastException.
 */
class PelbeLiaObserver(
    val pelbeLiaFragment: PelbeLiaFragment,
    val type: Int
) : (Any) -> Unit {

    override fun invoke(event: Any) {
      // Each type value reaches exactly one branch; 5, 7 and any unlisted value all end in
      // applyVisibility.
      when (type) {
        0 -> {
            // Type 0 events are PriceAlertAction subtypes; singleton events are matched by
            // equality with their shared instance, the others by class.
            when (val flightsEvent = event as FlightsEvent) {
                is ChangeSelectedFlight -> {
                    // Every use of the controller in this class casts it to FlightPathPresenter,
                    // so it must be that type.
                    val flightInfoMapController = pelbeLiaFragment.flightInfoMapController
                    (flightInfoMapController as FlightPathPresenter).onRouteSelected(
                        flightsEvent.origin,
                        flightsEvent.destination,
                        flightsEvent.displayDirection
                    )

                    // The camera is refitted only when the event asks to show the flight and the
                    // details sheet is not already SHOWN.
                    if (flightsEvent.shouldShowFlight && pelbeLiaFragment.flightDetailsObservable.value != FlightSheetState.SHOWN) {
                        flightInfoMapController.fitCameraToRoutes()
                    }

                    // Example: shouldScrollToStart true with position 4 pages to 0; false pages to
                    // 4. Paging is animated.
                    val position = if (flightsEvent.shouldScrollToStart) 0 else flightsEvent.position
                    with(pelbeLiaFragment.flightsBinding) {
                        pager.setCurrentItem(position, true)
                    }
                }
                is ShowErrorSnackbar -> {
                    // The current flights error is reset before whichever of the four error
                    // snackbars below is shown.
                    pelbeLiaFragment.resetFlightsError()

                    when (val errorType = flightsEvent.errorType) {
                        is GenericError -> {
                            pelbeLiaFragment.showGenericError(errorType.retry)
                        }

                        is InvalidItemSelected -> {
                            pelbeLiaFragment.showInvalidItemError(errorType.errorTimeType)
                        }

                        is UnavailableChange -> {
                            // This when covers both NavigationSource values with no else, so a new
                            // value would need its own text here.
                            val errorText = when (errorType.type) {
                                NavigationSource.SETTINGS -> pelbeLiaFragment.getString(R.string.suggestions_error_settings)
                                NavigationSource.ORIGIN -> pelbeLiaFragment.getString(R.string.suggestions_error_location)
                            }

                            // Bold text and a 6500 ms duration set this snackbar apart from the
                            // LENGTH_LONG ones used for price alerts.
                            pelbeLiaFragment.showSnackbarError(
                                SnackbarType.NotSupportedInStrategy,
                                SnackbarParams(
                                    view = pelbeLiaFragment.flightsBinding.coordinatorLayout,
                                    text = errorText,
                                    duration = 6500,
                                    typeface = Typeface.DEFAULT_BOLD
                                )
                            )
                        }

                        is PriceAlertsFailure -> {
                            // Both PriceAlertType values are covered without an else, so each
                            // failure kind maps to exactly one message.
                            val errorMessage = when (errorType.type) {
                                PriceAlertType.Subscription -> {
                                    pelbeLiaFragment.getString(R.string.price_alerts_subscription_error)
                                }
                                PriceAlertType.RemoveSubscription -> {
                                    pelbeLiaFragment.getString(R.string.price_alerts_remove_subscription_error)
                                }
                            }

                            pelbeLiaFragment.showSnackbarError(
                                SnackbarType.PriceAlertsFailure,
                                SnackbarParams(
                                    view = pelbeLiaFragment.flightsBinding.coordinatorLayout,
                                    text = errorMessage,
                                    duration = Snackbar.LENGTH_LONG
                                )
                            )
                        }
                    }
                }
                is ShowInfoSnackbar -> {
                    // Parameters are passed by position here: INFO severity, the coordinator view,
                    // the message resolved against the fragment's context, and LENGTH_LONG.
                    pelbeLiaFragment.showSnackbarError(
                        SnackbarType.PriceAlertsInfo,
                        SnackbarParams(
                            SnackbarSeverity.INFO,
                            pelbeLiaFragment.flightsBinding.coordinatorLayout,
                            flightsEvent.message.getText(pelbeLiaFragment.requireContext()),
                            Snackbar.LENGTH_LONG
                        )
                    )
                }
                is TicketPurchase -> {
                    // Builds an external search deep link from the purchase model, then opens it
                    // only if some activity can handle it.
                    val ticketPurchaseModel = flightsEvent.ticketPurchaseModel

                    val searchKeyValues = QueryParams(8).apply {
                        put("departure", ticketPurchaseModel.origin)
                        put("arrival", ticketPurchaseModel.destination)
                        put("departureDate", DateFormatters.getDateFormatter().format(ticketPurchaseModel.departureDate))
                        // The four passenger counts are joined in adult, teen, child, infant
                        // order; for example 2 adults and 1 child give 2-0-1-0.
                        put(
                            "paxNum",
                            listOf(
                                ticketPurchaseModel.paxSettings.adult,
                                ticketPurchaseModel.paxSettings.teen,
                                ticketPurchaseModel.paxSettings.child,
                                ticketPurchaseModel.paxSettings.infant
                            ).joinToString("-")
                        )
                        put("showResults", "true")

                        // Examples: notification id 42 gives rdisc-price_alert-notificationId@42,
                        // an empty id gives rdisc-price_alert, and a null id gives rdisc-dst-
                        // followed by the destination type name.
                        val cmpId = buildString {
                            append("rdisc")
                            append("-")
                            val notificationId = ticketPurchaseModel.priceAlertNotificationId
                            if (notificationId != null) {
                                append("price_alert")
                                if (notificationId.isNotEmpty()) {
                                    append("-", "notificationId@%s".format(notificationId))
                                }
                            } else {
                                append("dst-%s".format(ticketPurchaseModel.destinationTypeName))
                            }
                        }
                        put("cmpid", cmpId)

                        // Conditionally add arrivalDate to the query parameters
                        ticketPurchaseModel.returnDate?.let {
                            // arrivalDate is added only for trips with a return date, using the
                            // same formatter as departureDate.
                            put("arrivalDate", DateFormatters.getDateFormatter().format(it))
                        }
                    }

                    val returnDate = ticketPurchaseModel.returnDate
                    // The path segment matches whether arrivalDate was put: return when a return
                    // date exists, oneway otherwise.
                    val searchTypePath = if (returnDate != null) "return" else "oneway"

                    // Non-empty parameters joined as key=value pairs separated by ':'
                    val searchKeyValuesString = buildString {
                        append("values=")
                        // Example: departure ABC, arrival XYZ and an empty value give
                        // values=departure=ABC:arrival=XYZ, the empty pair being skipped.
                        var hasValues = false
                        for ((key, value) in searchKeyValues.params) {
                            if (!TextUtils.isEmpty(value)) {
                                append(key)
                                append("=")
                                append(value)
                                append(":")
                                hasValues = true
                            }
                        }
                        if (hasValues) {
                            // Drops the trailing ':' after the last pair; skipped when nothing was
                            // appended, so the string stays values= with its '='.
                            deleteCharAt(length - 1)
                        }
                    }

                    // encodedQuery inserts the string as it stands, so the builder does not
                    // percent-encode the ':' and '=' separators or the values.
                    val ticketSearchUri = Uri.Builder()
                        .scheme("airline-app")
                        .authority("search")
                        .appendPath(searchTypePath)
                        .encodedQuery(searchKeyValuesString)
                        .build()

                    val intent = Intent(Intent.ACTION_VIEW, ticketSearchUri)
                    // NEW_TASK lets the search screen start in a task of its own.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                    val context = pelbeLiaFragment.requireContext()
                    // MATCH_DEFAULT_ONLY keeps only activities that accept the default category;
                    // an empty result sends NoActivityFound to the view model instead of starting
                    // the intent.
                    val activities =
                        context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

                    if (activities.isEmpty()) {
                        pelbeLiaFragment.viewModel.onEvent(NoActivityFound)
                    } else {
                        pelbeLiaFragment.startActivity(intent)
                    }
                }
                // Compared by equality with the shared instance rather than by a type check.
                ShowAllMapMarkers.instance -> {
                    (pelbeLiaFragment.flightInfoMapController as FlightPathPresenter).showAllMarkers()
                }
                PriceAlertNotificationRequest.instance -> {
                    // Asks for the notification permission; the outcome goes to the callback
                    // resultLauncher was registered with.
                    pelbeLiaFragment.resultLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                }
                is PlayPriceAlertGuideAnimation -> {
                    // Replays the loading animation on the price-alert subscription view over the
                    // map.
                    pelbeLiaFragment.containerOnMapBinding.viewPriceAlertsSubscription.loadingAnimation.playAnimation()
                }
            }
        }
        1 -> {
            // Type 1: map marker taps arrive as a Route and reach the view model wrapped in
            // MarkerClick.
            val route = event as Route
            pelbeLiaFragment.viewModel.onEvent(MarkerClick(route))
        }
        2 -> {
            // Type 2 makes three passes over the same state: map routes and padding, then details
            // mode, then list and error model.
            val searchState = event as SearchState
            when (searchState) {
                is ErrorFlights, is EmptyResults -> {
                    (pelbeLiaFragment.flightInfoMapController as FlightPathPresenter).cleanRoutes()
                    // Error and empty states clear drawn routes and remove the map's bottom
                    // padding.
                    pelbeLiaFragment.setMapBottomPadding(0)
                }
                is ResultsLoaded -> {
                    val flights = searchState.results as List<FlightItem>

                    // The recommendations layout uses a taller sheet height; with a height of 300
                    // px and an item margin of 16 px a non-empty list gets 316 px padding.
                    val dimenId = if (PelbeLiaFragment.hasRecommendations(flights)) {
                        R.dimen.cheap_flights_height_recommendations
                    } else {
                        R.dimen.cheap_flights_height
                    }

                    val dimensionPixelSize = pelbeLiaFragment.resources.getDimensionPixelSize(dimenId)

                    // An empty loaded list still sets padding to 0, even though the height was
                    // looked up.
                    if (flights.isEmpty()) {
                        pelbeLiaFragment.setMapBottomPadding(0)
                    } else {
                        pelbeLiaFragment.setMapBottomPadding(
                            dimensionPixelSize +
                                pelbeLiaFragment.resources.getDimensionPixelSize(R.dimen.map_item_bottom_margin)
                        )
                    }
                }
            }

            // States other than these three leave the details mode as it was.
            if (searchState is ErrorFlights || searchState is EmptyResults) {
                pelbeLiaFragment.setDetailsState(SearchMode.HIDDEN)
            } else if (searchState is ResultsLoaded) {
                pelbeLiaFragment.setDetailsState(
                    if (PelbeLiaFragment.hasRecommendations(searchState.results as List<FlightItem>))
                        SearchMode.FLIGHTS_WITH_DESCRIPTION
                    else
                        SearchMode.FLIGHTS
                )
            }

            when (searchState) {
                is ErrorFlights -> {
                    val errorState = searchState.errorState
                    when (errorState) {
                        // The stored error model gets only a description string; its other
                        // FlightSearchParams fields keep their constructor defaults.
                        EmptyState.INSTANCE -> {
                            // copy returns a new model, which is stored back into
                            // flightsModel.
                            pelbeLiaFragment.flightsModel = pelbeLiaFragment.flightsModel.copy(
                                errorModel = FlightSearchParams(R.string.error_no_internet_description)
                            )
                        }
                        is NoPelbeLia -> {
                            // The adapter's list is cleared and redrawn in full before the
                            // no-flights error model is stored.
                            pelbeLiaFragment.flightsAdapter.flightItems = emptyList<FlightItem>()
                            pelbeLiaFragment.flightsAdapter.notifyDataSetChanged()
                            // With default search settings no action is offered; otherwise the
                            // error offers CHANGE_SETTINGS.
                            pelbeLiaFragment.flightsModel = pelbeLiaFragment.flightsModel.copy(
                                errorModel = FlightSearchParams(
                                    R.string.error_no_flights,
                                    R.string.error_no_flights_description,
                                    R.drawable.error_no_flights,
                                    actionType = if (errorState.hasDefaultSettings) ActionType.NONE else ActionType.CHANGE_SETTINGS
                                )
                            )
                        }
                    }
                }
                is ResultsLoaded -> {
                    // Loaded results and the empty state both go through showCheapestFlights, the
                    // empty state with an empty list.
                    PelbeLiaFragment.showCheapestFlights(pelbeLiaFragment, searchState.results as List<FlightItem>)
                }
                is EmptyResults -> {
                    PelbeLiaFragment.showCheapestFlights(pelbeLiaFragment, emptyList())
                }
            }
        }
        3 -> {
            val mode = event as FlightListMode
            // Type 3 only logs the mode; both buttons are activated and the recommendations flag
            // set the same way for every mode.
            Logger.instance.log("flightsStrategyTypeStream: $mode")
            pelbeLiaFragment.flightsBinding.secondaryButton.isActivated = true
            pelbeLiaFragment.flightsBinding.closeButton.isActivated = true

            pelbeLiaFragment.hadRecommendations = true
        }
        4 -> {
            // Type 4 maps true to SHOW and false to HIDE for the search header.
            val showSearchBar = if (event as Boolean) Visibility.SHOW else Visibility.HIDE

            when (showSearchBar) {
                Visibility.SHOW -> {

                    // The flights error is reset and sheet touch is turned off only when the
                    // header is shown.
                    pelbeLiaFragment.resetFlightsError()
                    pelbeLiaFragment.bottomSheetBehavior.touchEnabled = false
                    // The show path passes a 250 ms duration and the show action, the hide path
                    // below 500 ms and the hide action, both with no start delay.
                    pelbeLiaFragment.flightsBinding.headerInclude.root.h(
                        duration = 250L,
                        startDelay = 0L,
                        viewHandler = AnimationCallbacks.showAction
                    )
                }
                Visibility.HIDE -> {
                    // Hiding the header turns bottom sheet touch back on.
                    pelbeLiaFragment.bottomSheetBehavior.touchEnabled = true
                    pelbeLiaFragment.flightsBinding.headerInclude.root.e(
                        duration = 500L,
                        startDelay = 0L,
                        viewHandler = AnimationCallbacks.hideAction
                    )
                }
            }
        }
        5 -> {
            // Types 5 and 7 forward their Boolean unchanged to applyVisibility.
            applyVisibility(event as Boolean)
        }
        6 -> {
            // Type 6 stores the origin and destination messages in the screen model before
            // updating the map airports with the results config.
            val flightState = event as FlightResultsState

            with(pelbeLiaFragment) {
                val originCode = flightState.originMessage
                val destinationCode = flightState.destinationMessage
                // The route's names go to the search panel through the screen's model.
                this.flightsModel = flightsModel.copy(routeModel = RecommendationRequest(originCode, destinationCode))

                val flightsInfoPresenter = flightInfoMapController as FlightPathPresenter

                flightsInfoPresenter.updateAirports(
                    flightState.mapOrigin,
                    flightState.mapDestination,
                    flightState.resultsConfig
                )
            }
        }
        7 -> {
            applyVisibility(event as Boolean)
        }
        else -> applyVisibility(event as Boolean)
      }
    }

    /**
     * Branches on the same type as invoke: 5 toggles the no-internet snackbar, 7 shows or removes
     * the install button, and any other type does the same for the menu button.
     */
    private fun applyVisibility(enabled: Boolean) {
        when (type) {
            5 -> {
                if (enabled) {
                    // LENGTH_INDEFINITE keeps the snackbar up until a false event reaches the
                    // dismiss call below; the analytics event is logged each time it is shown.
                    pelbeLiaFragment.showSnackbarError(
                        SnackbarType.NoInternet,
                        SnackbarParams(
                            view = pelbeLiaFragment.flightsBinding.coordinatorLayout,
                            text = pelbeLiaFragment.getString(R.string.error_no_internet_standalone),
                            duration = Snackbar.LENGTH_INDEFINITE
                        )
                    )
                    pelbeLiaFragment.viewModel.flightsAnalytics.logEvent(
                        AnalyticsEvent("flights_no_internet_snackbar")
                    )
                } else {
                    pelbeLiaFragment.snackbarDelegate.dismiss()
                }
            }
            7 -> {
                // GONE rather than INVISIBLE takes the button out of layout when disabled.
                pelbeLiaFragment.containerOnMapBinding.buttonInstall.visibility = if (enabled) View.VISIBLE else View.GONE
            }
            else -> {
                pelbeLiaFragment.flightsBinding.menuButton.visibility = if (enabled) View.VISIBLE else View.GONE
            }
        }
    }
}
