/*
 * Handles each command sent to the route-selection screen by changing the shared
 * RouteSelectionViewModel: navigation models, map selections, title lookups, click actions and
 * location-loading results. All state lives in that view model, which every branch reads and
 * writes, so the handler keeps nothing between calls. For a SelectionCommand, the resource's
 * success, loading or error state decides whether the location is stored and the flow moves on, or
 * only the current direction's location text is replaced.
 */
package routeselection

import com.dravarel.discovery.presentation.routeselection.RouteSelectionViewModel as BaseState
import tracking.ctaName
import app.analytics.AnalyticsEvent
import app.nav.flights.Idle
import app.selection.model.ListMapMode
import app.selection.model.UnselectedItem
import app.ui.LocationSelectionChecker
import com.dravarel.discovery.R
import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.entity.MapLocationSelectionModel
import com.dravarel.discovery.entity.RouteDirection
import com.dravarel.discovery.entity.toType
import io.reactivex.rxkotlin.Singles
import resource.ResourceError
import resource.ResourceLoading
import resource.ResourceSuccess

/**
 * Works as a function over any command. Most branches return Unit, a RouteTitleModel returns the
 * zipped title Singles, and a command of an unhandled type throws IllegalArgumentException.
 */
class CommandHandler(private val viewModel: BaseState) : (Any) -> Any? {

    override fun invoke(command: Any): Any? = when (command) {
        is NavigationModel -> {
            // The direction is copied from the command so that later ClickSwap and
            // SelectionCommand handling can read it from the view model.
            viewModel.routeDirection = command.routeDirection
            viewModel.navigationModel = command
            // re-apply the current route selection
            viewModel.routeSelection = viewModel.routeSelection
        }
        is MapLocationSelectionModel -> {
            viewModel.mapLocationSelectionSubject.onNext(command)
        }
        is RouteTitleModel -> {
            val origin = viewModel.titleFor(command.origin)
            val destination = viewModel.titleFor(command.destination)
            // Singles.zip emits one Pair of origin and destination titles only after both lookups
            // succeed, and it fails if either lookup fails.
            Singles.zip(origin, destination)
        }
        is LocationChooserSelection -> when (command) {
            RouteSelectionViewActions.ClickDirectionOrigin -> viewModel.trackDirectionSelected(RouteDirection.ORIGIN)
            RouteSelectionViewActions.ClickDirectionDestination -> viewModel.trackDirectionSelected(RouteDirection.DESTINATION)
            RouteSelectionViewActions.ClickMapSwitch -> {
                // Keeps the current direction and switches the mode to MAP. When no navigation
                // model is set yet, the value stays null.
                viewModel.navigationModel = (viewModel.navigationModel)?.let {
                    NavigationModel(
                        it.routeDirection,
                        ListMapMode.MAP,
                    )
                }
            }
            RouteSelectionViewActions.ClickConfirmFlights -> {
                viewModel.flowNavigator.navigate(Idle.INSTANCE)
                val originSelection = viewModel.routeSelection.originSelection
                val destinationSelection = viewModel.routeSelection.destinationSelection
                // Names which endpoints are filled. For example, an origin with no destination
                // gives only_origin, and the event sent is rs_settings_only_origin.
                val selection = when {
                    originSelection != null && destinationSelection != null -> "all"
                    originSelection != null -> "only_origin"
                    destinationSelection != null -> "only_destination"
                    else -> "none"
                }
                viewModel.analytics.track(AnalyticsEvent("rs_settings_$selection"))
            }
            RouteSelectionViewActions.ClickCta -> {
                // The model is resolved once, so the screen navigated to and the CTA name sent to
                // analytics come from the same value.
                val currentNavigationModel = viewModel.resolveNavigationModel()
                viewModel.navigateTo(currentNavigationModel)
                val cta = currentNavigationModel.ctaName
                viewModel.analytics.track(AnalyticsEvent("rs_cta_$cta"))
                // Pushes UnselectedItem to the title stream after navigating.
                viewModel.titleSubject.onNext(UnselectedItem.INSTANCE)
            }
            RouteSelectionViewActions.ClickSwap -> {
                val originSelection: LocationSelection? = viewModel.routeSelection.originSelection
                val destinationSelection: LocationSelection? = viewModel.routeSelection.destinationSelection
                // The swap happens only when both endpoints are set; otherwise this branch does
                // nothing and yields Unit.
                if (originSelection != null && destinationSelection != null) {
                    val swapped = NullableRouteSelection(
                        destinationSelection,
                        originSelection,
                    )
                    // The current direction is passed in first. The old destination then goes in
                    // as the origin and the old origin as the destination, both with
                    // isSingleSelection false.
                    viewModel.tripSelectionViewModel.run {
                        onRouteDirectionSelected(viewModel.routeDirection)
                        onSelectionChanged(destinationSelection, RouteDirection.ORIGIN, false)
                        onSelectionChanged(originSelection, RouteDirection.DESTINATION, false)
                    }

                    // The swapped pair is stored only after the trip selection view model has been
                    // updated.
                    viewModel.routeSelection = swapped

                    viewModel.analytics.track(AnalyticsEvent("rs_route_swap"))
                } else Unit
            }
            is SelectionCommand -> {
                when (val resource = command.resource) {
                    is ResourceSuccess -> {
                        val locationSelection = resource.data as LocationSelection

                        // The new selection goes into the origin slot of a copy of the current
                        // route selection for ORIGIN, and into the destination slot for
                        // DESTINATION.
                        val routeSelection = when (viewModel.routeDirection) {
                            RouteDirection.ORIGIN -> NullableRouteSelection.copy(viewModel.routeSelection, locationSelection, null, 2)
                            RouteDirection.DESTINATION -> NullableRouteSelection.copy(viewModel.routeSelection, null, locationSelection, 1)
                        }
                        viewModel.routeSelection = routeSelection


                        // saving last preferred selection type
                        viewModel.savePreferredLocationSelectionType.run {
                            // The preferred type is saved under the direction that is active when
                            // the result arrives.
                            val direction = viewModel.routeDirection
                            val selectionType = locationSelection.toType()

                            save(direction, selectionType)
                        }

                        // Whether this selection closes the selection flow
                        val shouldCloseSelectionFlow = when (locationSelection) {
                            is LocationSelection.Anywhere -> true
                            is LocationSelection.UserLocation -> locationSelection.type == LocationSelection.UserLocation.Type.NEARBY_LIST
                            is LocationSelection.NearbyAreaSelection -> false
                            is LocationSelection.AirportSelection -> locationSelection.isHistory
                            is LocationSelection.CountrySelection -> locationSelection.isHistory
                            is LocationSelection.RegionSelection -> true
                        }

                        // stays true only when neither navigation nor title update happened
                        var isSingleSelection = true
                        // There are three outcomes. A closing selection navigates on, a selection
                        // that LocationSelectionChecker rejects shows the title only once both
                        // endpoints are set, and any other selection shows the title. For example,
                        // a non-selectable pick with only the origin set leaves isSingleSelection
                        // true, while an AirportSelection with isHistory true navigates and sets
                        // it false.
                        if (shouldCloseSelectionFlow) {
                            viewModel.navigateTo(viewModel.resolveNavigationModel())
                            isSingleSelection = false
                        } else if (!LocationSelectionChecker.isSelectable(locationSelection)) {
                            val routeSelection = viewModel.routeSelection
                            if (routeSelection.originSelection != null && routeSelection.destinationSelection != null) {
                                viewModel.showNavigationTitle(viewModel.resolveNavigationModel())
                                isSingleSelection = false
                            }
                        } else {
                            viewModel.showNavigationTitle(viewModel.resolveNavigationModel())
                            isSingleSelection = false
                        }

                        // Runs in every success case, after any navigation or title change, with
                        // the flag worked out above.
                        viewModel.tripSelectionViewModel.onSelectionChanged(
                            locationSelection,
                            viewModel.routeDirection,
                            isSingleSelection,
                        )
                    }

                    is ResourceLoading -> {
                        // While loading, the current direction's location text shows the
                        // placeholder and the title is reset to UnselectedItem.
                        val loadingText = viewModel.context.getString(R.string.loading_placeholder)
                        viewModel.updateLocation(viewModel.routeDirection, loadingText)
                        viewModel.titleSubject.onNext(UnselectedItem.INSTANCE)
                    }

                    is ResourceError -> {
                        // The error payload is shown directly as a String for the current
                        // direction. Unlike the loading case, the title is left unchanged.
                        val errorMessage = resource.error as String
                        viewModel.updateLocation(viewModel.routeDirection, errorMessage)
                    }

                    else -> Unit
                }.exhaustive
            }
        }
        else -> throw IllegalArgumentException()
    }.exhaustive
}
