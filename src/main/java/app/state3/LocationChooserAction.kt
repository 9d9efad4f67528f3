/*
 * Serves as a predicate, consumer or function in the location chooser fragment's Rx chains, with
 * kind choosing the behaviour. The catch-all kind wires the map camera's move states into two
 * chains. In one, move states raise and drop the pin through kind 7, gated by kind 8. In the
 * other, move states are combined with the fragment's stateSubject, filtered by kind 3, flagged by
 * kind 4, debounced, and passed to kind 2, which dispatches the visible area as the selected
 * location. Other kinds react to view-model output: errors, selection actions, button visibility,
 * selection animations, route availability and unavailable airport codes. The shared state lives
 * on the fragment: stateSubject, the pin animators and the disposable containers.
 */
package app.state3

import airport.selection.OriginLocationSelectionModel as ConfirmCommand
import airport.selection.DestinationLocationSelectionModel
import airport.selection.ErrorState
import airport.selection.GoToCurrentLocation
import airport.selection.BaseMapLocationSelection as LocationChooserSelection
import airport.selection.LocationSelected
import airport.selection.LocationSelectionAction
import airport.selection.LocationSelectionResult
import airport.selection.RoutesAvailabilityWithDirection
import airport.selection.UnavailableAirportsSelected
import android.animation.ValueAnimator
import android.view.View
import androidx.compose.ui.platform.n_2
import animation.DampedOscillationInterpolator
import app.bundle.filter.ErrorLoggingAction
import app.error.MessageError
import app.flights.support.StateFunctions
import app.location2.LocationPermissionHandler
import app.map.AirportMapController
import app.map2.CameraMoveState
import app.map2.MapCamera
import app.map2.MarkerIcon
import app.map3.CameraAnimationCallback
import app.map3.MapLocationPresenter
import app.nav.flights.RxConsumer
import app.optional.OptionalFunctions
import resource.OptionalValue
import resource.ResourceLoading
import app.state.HandleLocation
import app.state.Idle
import app.state.ShowError
import app.state.Visibility
import callbacks.ConsumerAction
import rxfunctions.FunctionAdapter
import predicates.PredicateAdapter
import app.ui.callbacks.UiActionHandler
import app.ui.observers.PinImageAction
import com.google.android.gms.maps.model.Marker
import com.google.firebase.messaging.i_2
import com.dravarel.discovery.R
import com.dravarel.discovery.app.ui.locationchooser.LocationChooserFragment
import com.dravarel.discovery.app.ui.locationchooser.LocationChooserMode
import com.dravarel.discovery.entity.Coordinates
import com.dravarel.discovery.entity.Locus
import com.dravarel.discovery.entity.RouteDirection
import com.dravarel.discovery.entity.asLatLng
import com.dravarel.discovery.entity.getIataCodes
import geometry.AnimationUtils2
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import app.state3.AnimationState as RunningState
import app.state3.LocationChooserData as SelectionArea
import bd.withSchedulers

/**
 * kind is fixed at construction and decides both the behaviour and the input type. Each branch
 * casts its argument, so a stream that emits another type throws ClassCastException.
 */
class LocationChooserAction(
    val fragment: LocationChooserFragment,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kinds 3 and 8 return a Boolean for use as filters. Kind 4 returns what onInvalid returns, or
     * Unit. Every other kind runs handle and yields Unit.
     */
    override fun invoke(o: Any?): Any? = when (kind) {
        3 -> {
            val data = o as MapCameraState
            // A camera state passes only while the start animator is idle and the animation state
            // is NOT_RUNNING. States that arrive after kind 6 pushes RUNNING are dropped before
            // the debounce.
            LocationChooserFragment.isStartAnimatorIdle(fragment) && data.animationState == RunningState.NOT_RUNNING
        }
        4 -> {
            val moveState = o as CameraMoveState?
            if (moveState == CameraMoveState.START) {
                fragment.routeSelector.onInvalid(ResourceLoading.INSTANCE)
            } else Unit
        }
        8 -> {
            val moveState = o as CameraMoveState
            // The move state is not read. Pin animations run only while the fragment's start
            // animator is idle.
            LocationChooserFragment.isStartAnimatorIdle(fragment)
        }
        else -> handle(o)
    }

    fun handle(o: Any?) {
        when (kind) {
            0 -> {
                // The raw message is wrapped in MessageError before it reaches the route selector.
                val message = (o as ErrorState).errorMessage
                fragment.routeSelector.onError(MessageError(message))
            }
            1 -> {
                val action = o as LocationSelectionAction
                // LocationSelectionResult forwards its resource. GoToCurrentLocation resolves a
                // command from its coordinates. Any other action is ignored.
                if (action is LocationSelectionResult) {
                    fragment.routeSelector.onInvalid(action.resource)
                } else if (action is GoToCurrentLocation) {
                    val coordinates = action.coordinates
                    // HandleLocation animates the map to the location and ShowError reports the
                    // error. Idle requests the location permissions with request code 1001. Any
                    // other result does nothing.
                    when (val command = fragment.configProvider.resolveState(
                        fragment,
                        coordinates,
                        fragment.analyticsTracker
                    )) {
                        is HandleLocation -> {
                            val presenter = fragment.mapController as MapLocationPresenter
                            MapCamera.animateTo(
                                presenter.googleMap,
                                command.location.asLatLng(),
                                CameraAnimationCallback(null)
                            )
                        }
                        is ShowError -> fragment.routeSelector.onError(command.error)
                        is Idle -> {
                            fragment.requestPermissions(
                                LocationPermissionHandler.locationPermissions,
                                1001
                            )
                        }
                        else -> {
                        }
                    }
                }
            }
            2 -> {
                val moveState = o as CameraMoveState
                val viewModel = fragment.viewModel
                // The move state is ignored. The dispatched Locus uses the centre and radius of
                // the camera tracker's current area at the moment the debounced state arrives.
                val area = (fragment.mapController as MapLocationPresenter).cameraTracker.currentArea()
                viewModel.dispatch(
                    LocationSelected(
                        Locus(Coordinates(area.center), area.radius)
                    )
                )
            }
            5 -> {
                val visibility = o as Visibility
                val button = fragment.binding.currentLocationButton
                // Fades over 250 ms to alpha 1 for SHOW and to 0 otherwise. Visibility changes
                // only in the end action, so a hidden button finishes fading before it becomes
                // GONE.
                button.animate()
                    .setDuration(250L)
                    .alpha(if (visibility != Visibility.SHOW) 0.0f else 1.0f)
                    .withEndAction {
                        button.visibility = if (visibility == Visibility.SHOW) View.VISIBLE else View.GONE
                    }
            }
            6 -> {
                val selection = o as LocationChooserSelection
                // In standalone mode, a destination selection shows its markers at full opacity,
                // looked up by distinct IATA codes. Codes without a marker are skipped, and so are
                // all codes when the marker map is null.
                if (fragment.sharedViewModel.mode == LocationChooserMode.STANDALONE &&
                    selection is DestinationLocationSelectionModel
                ) {
                    val airports = fragment.locationRepository
                    val codes = selection.mapLocationSelectionModel.mapLocationSelection.getIataCodes().distinct()
                    val markers = ArrayList<Marker>()
                    for (code in codes) {
                        val marker = airports.markersByIata?.get(code)
                        if (marker != null) {
                            markers.add(marker)
                        }
                    }
                    for (marker in markers) {
                        marker.isVisible = true
                        marker.alpha = 1.0f
                    }
                }
                // Marks the animation as running before it is scheduled. While this is the latest
                // state, kind 3 drops camera states.
                fragment.stateSubject.onNext(RunningState.RUNNING)
                val presenter = fragment.dataBindingHelper
                val model = selection.mapLocationSelectionModel
                var area = presenter.selectionAreas.areaResolver.resolve(model.mapLocationSelection)
                // Destination selections zoom out further than origin selections
                if (model.routeDirection != RouteDirection.ORIGIN) {
                    // Any direction other than ORIGIN widens the radius by 100000; for example, a
                    // resolved radius of 50000 becomes 150000.
                    area = SelectionArea(area.coordinates, area.radius + 100000)
                }
                // True only when the selection is a ConfirmCommand.
                val animateMarkers = selection is ConfirmCommand
                val target = area.coordinates.asLatLng()
                val bounds = presenter.mapSettings.bounds
                // Falls back to DEFAULT_TARGET when the map has no bounds or the target lies
                // outside them. The widened radius is still kept.
                val center = if (bounds != null && bounds.contains(target)) {
                    target
                } else {
                    MapLocationPresenter.DEFAULT_TARGET
                }
                val points = AnimationUtils2.circlePoints(center, area.radius, AnimationUtils2.emptyPoints())
                // The completable starts 250 ms late. Completion goes to the fragment's UI handler
                // and errors are logged. viewDisposables owns the subscription.
                Completable.create(i_2(presenter, animateMarkers, points))
                    .delay(250L, TimeUnit.MILLISECONDS)
                    .subscribe(
                        UiActionHandler(fragment, 2),
                        ConsumerAction(3, ErrorLoggingAction("An error occurred while observing", 20))
                    ).addTo(fragment.viewDisposables)
            }
            7 -> {
                // Only START and IDLE animate. Null and any other state do nothing.
                val moveState = o as CameraMoveState?
                when (moveState) {
                    CameraMoveState.START -> {
                        // Ending the lift and cancelling the drop leaves one animator in charge of
                        // the pin's y. The lift goes up by pinHeightMoveIncrease; for example, an
                        // offset of 100 and an increase of 30 animate y from 100 to 70.
                        fragment.pinUpAnimator?.end()
                        fragment.pinDownAnimator?.cancel()
                        val liftAnimator = ValueAnimator.ofFloat(
                            fragment.pinHeightOffset.toFloat(),
                            (fragment.pinHeightOffset - fragment.pinHeightMoveIncrease.toInt())
                                .toFloat()
                        )
                        liftAnimator.addUpdateListener(
                            LocationChooserFragmentAnimationListener(fragment, 2)
                        )
                        liftAnimator.duration = fragment.shortAnimTime.toLong()
                        liftAnimator.start()
                        fragment.pinUpAnimator = liftAnimator
                    }
                    CameraMoveState.IDLE -> {
                        // Mirrors START. It finishes any drop, cancels any lift, then animates
                        // from the raised position back to pinHeightOffset over pinDropAnimTime
                        // with the oscillating interpolator.
                        fragment.pinDownAnimator?.end()
                        fragment.pinUpAnimator?.cancel()
                        val dropAnimator = ValueAnimator.ofFloat(
                            (fragment.pinHeightOffset - fragment.pinHeightMoveIncrease.toInt())
                                .toFloat(),
                            fragment.pinHeightOffset.toFloat()
                        )
                        dropAnimator.addUpdateListener(
                            LocationChooserFragmentAnimationListener(fragment, 3)
                        )
                        dropAnimator.duration = fragment.pinDropAnimTime.toLong()
                        dropAnimator.interpolator =
                            DampedOscillationInterpolator(0.4, 7.0)
                        dropAnimator.start()
                        fragment.pinDownAnimator = dropAnimator
                    }
                    else -> {
                    }
                }
            }
            9 -> {
                val routes = o as RoutesAvailabilityWithDirection
                val controller = fragment.locationRepository as AirportMapController
                val availability = routes.allAirports
                val direction = routes.routeDirection
                val markers = controller.markersByIata
                // For each airport that has a marker, the info window is closed and an available
                // or unavailable icon is applied for the route direction. If the marker map is
                // null, only the pin icon below changes.
                if (markers != null) {
                    for (route in availability) {
                        val marker = markers[route.airport.iataCode]
                        if (marker != null) {
                            marker.hideInfoWindow()
                            val icon = if (route.isAvailable) MarkerIcon.AvailableAirport else MarkerIcon.UnavailableAirport
                            controller.markerStyler.applyIcon(marker, icon, direction)
                        }
                    }
                }
                val pinIcon = when (direction) {
                    RouteDirection.ORIGIN -> R.drawable.icon_origin
                    RouteDirection.DESTINATION -> R.drawable.icon_destination
                }
                // When the pin has no drawable, the icon is set at once. Otherwise fadeTo(0.0f) is
                // called with a PinImageAction that carries the new icon.
                if (fragment.binding.chooserPin.drawable == null)
                    fragment.binding.chooserPin.setImageResource(pinIcon)
                else
                    fragment.fadeTo(0.0f, PinImageAction(fragment, pinIcon, 4))
            }
            10 -> {
                val code = o as String
                val viewModel = fragment.viewModel
                // A single code is wrapped in a one-element list for the dispatch.
                val airportCodes = listOf(code)
                viewModel.dispatch(UnavailableAirportsSelected(airportCodes))
            }
            else -> {
                // The cast expects the trigger to emit Unit. This branch only subscribes, so each
                // call adds another pair of subscriptions to fragment.disposables.
                o as Unit
                val controller = fragment.locationRepository as AirportMapController
                // Move states pass kind 8's idle check and then drive the pin lift or drop in kind
                // 7.
                controller.cameraListener.moveStates.filter(
                    PredicateAdapter(12, LocationChooserAction(fragment, 8))
                ).subscribe(
                    ConsumerAction(3, LocationChooserAction(fragment, 7)),
                    ConsumerAction(
                        3,
                        ErrorLoggingAction("An error occurred while observing", 15)
                    )
                ).addTo(fragment.disposables)
                val stateController = fragment.locationRepository as AirportMapController
                // combineLatest emits only once both the move states and stateSubject have
                // emitted. Repeated pairs are dropped, and the scan's OptionalValue results are
                // kept only when present, then unwrapped. Kind 4 runs before the 750 ms debounce,
                // so the loading flag appears as soon as the camera starts. Kind 2 gets only the
                // last value after a pause that also passes the final filter.
                val settledStates = Observable.combineLatest(
                    stateController.cameraListener.moveStates,
                    fragment.stateSubject,
                    CombineFunction(0)
                ).distinctUntilChanged().scan(
                    OptionalValue(),
                    StateCombiner(n_2.f, 0)
                ).filter(
                    PredicateAdapter(0, OptionalFunctions.isPresent)
                ).map(
                    FunctionAdapter(0, OptionalFunctions.unwrap)
                ).filter(
                    PredicateAdapter(13, LocationChooserAction(fragment, 3))
                ).map(
                    FunctionAdapter(26, StateFunctions.cameraState)
                ).doOnNext(
                    RxConsumer(16, LocationChooserAction(fragment, 4))
                ).debounce(750L, TimeUnit.MILLISECONDS)
                    .filter(PredicateAdapter(14, StateFunctions.cameraStateFilter))
                // Runs with the chain's configured schedulers. The subscription lives in
                // fragment.disposables, and kind 2 handles each settled value.
                settledStates.withSchedulers().subscribe(
                    ConsumerAction(3, LocationChooserAction(fragment, 2)),
                    ConsumerAction(
                        3,
                        ErrorLoggingAction("An error occurred while observing", 12)
                    )
                ).addTo(fragment.disposables)
            }
        }
    }
}
