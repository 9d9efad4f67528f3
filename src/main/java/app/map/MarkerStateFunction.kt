/*
 * Serves three lambdas over one controller. Kind 0 snapshots the visible circle and per-marker
 * alpha into a FilteringRequest. Kind 1 turns an ItemsToAnimate of markers into one Completable
 * for the show and hide animations. Other kinds push onto filteringRequests when the camera moves
 * or idles, but only once markers exist.
 */
package app.map

import animation.hideMarkers
import animation.showMarkers
import app.maps.MarkerFadeInAnimation as ShowAnimation
import com.google.android.gms.maps.model.Marker
import io.reactivex.Completable
import logging.Logger
import app.map2.CameraMoveState
import bd.mergeAll

// One class backs three lambdas of AirportMapController, picked by kind:
// 0 builds the filtering request, 1 animates markers, 2 reacts to camera moves
class AirportMapFunction(
    private val airportMapController: AirportMapController,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val controller = airportMapController
                val viewport = controller.calculator.visibleCircle
                // Throws if markers is null; the camera branch only emits once markers is
                // non-empty.
                val markers = controller.markers!!
                val states = controller.markerStates
                // Only the first call creates states. Later calls update the existing states in
                // place, so new markers get states only after markerStates is reset to null.
                if (states == null) {
                    controller.markerStates = ArrayList(markers.map { (iataCode, marker) -> MarkerState(iataCode, marker) })
                } else {
                    // Refresh the known states from the markers' current alpha
                    for (state in states) {
                        val marker = markers[state.airportCode]
                        if (marker != null) {
                            val alpha = marker.alpha
                            // With alpha 0.5, visible is true and fullyVisible is false.
                            state.visible = alpha > 0F
                            state.fullyVisible = alpha == 1F
                        }
                    }
                }
                FilteringRequest(viewport.center, viewport.radius, controller.markerStates)
            }
            1 -> {
                val itemsToAnimate = p1 as ItemsToAnimate
                // Completes when both show and hide complete; an error from either one ends it.
                Completable.mergeArray(
                    showMarkers(
                        (itemsToAnimate.show as List<Marker>)
                            .filter {
                                // Markers already visible at alpha 1 are skipped, so they are not
                                // faded in again.
                                !it.isVisible || it.alpha != 1F
                            },
                        ShowAnimation()
                    ).mergeAll(),
                    hideMarkers(itemsToAnimate.hide as List<Marker>).mergeAll()
                )
            }
            else -> when (p1 as CameraMoveState) {
                // START does nothing; only MOVE and IDLE request filtering.
                CameraMoveState.START -> Unit
                CameraMoveState.MOVE, CameraMoveState.IDLE -> {
                    // Locking the controller keeps the check and the emission together against
                    // other code synchronized on it.
                    synchronized(airportMapController) {
                        if (!airportMapController.markers.isNullOrEmpty()) {
                            airportMapController.filteringRequests.onNext(Unit)
                            Logger.debug("New filtering request")
                        }
                    }
                }
            }
        }
    }
}
