/*
 * Serves three operations through one callable, chosen by kind. Kind 0 replaces the controller's
 * markers with hidden, transparent markers for a new airport list and limits the camera target to
 * their bounds. Kind 1 builds a Single that turns a FilteringRequest into ItemsToAnimate. Kind 2
 * resolves the IATA codes in an ItemsToAnimate to the markers that kind 0 stored. Kind 2 returns
 * empty lists until kind 0 has run, because it reads controller.markers.
 */
package app.map

import com.google.android.gms.maps.model.Marker
import com.dravarel.discovery.entity.MapAirport
import com.dravarel.discovery.entity.asLatLng
import maps.MapUtilsKt.boundsOf
import io.reactivex.Single
import app.map2.MarkerIcon

// One class backs three bound function references, picked by kind:
// 0 -> AirportMapController.onNewAirports, 1 -> AirportFilteringUseCase.execute,
// 2 -> AirportMapController.getItemsToAnimate
class MapStrategyBinder(
    private val receiver: Any,
    private val kind: Int
) : (Any?) -> Any {
    /**
     * Describe the bound method; they are assigned once in init from kind and never change.
     */
    val owner: Class<*>
    val name: String
    val signature: String

    /**
     * Any kind other than 1 or 2 records the onNewAirports metadata.
     */
    init {
        if (kind != 1) {
            if (kind != 2) {
                owner = AirportMapController::class.java
                name = "onNewAirports"
                signature = "onNewAirports(Ljava/util/List;)V"
            } else {
                owner = AirportMapController::class.java
                name = "getItemsToAnimate"
                signature = "getItemsToAnimate(Lcom/dravarel/discovery/app/ui/map/airports/ItemsToAnimate;)Lcom/dravarel/discovery/app/ui/map/airports/ItemsToAnimate;"
            }
        } else {
            owner = AirportFilteringUseCase::class.java
            name = "execute"
            signature = "execute(Lcom/dravarel/discovery/app/ui/map/airports/FilteringRequest;)Lio/reactivex/Single;"
        }
    }

    /**
     * p1 is cast by kind, so an argument of the wrong type throws ClassCastException. The result
     * is Unit for kind 0, a Single for kind 1, and ItemsToAnimate otherwise.
     */
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val airports = p1 as List<MapAirport>
                val controller = receiver as AirportMapController
                // Old markers are removed from the map first. Clearing markerStates makes the next
                // filtering request rebuild its states from the new markers.
                controller.markers?.values?.forEach { marker -> marker.remove() }
                controller.markerStates = null
                val markers = HashMap<String, Marker>()
                for (airport in airports) {
                    // Markers start hidden and fully transparent
                    val marker = controller.markerManager
                        .addMarker(airport.coordinates, airport.name, MarkerIcon.AvailableAirport)
                        ?.apply {
                            isVisible = false
                            alpha = 0F
                        }
                    // addMarker may return null, and such airports get no entry, so later lookups
                    // by their code are dropped by mapNotNull.
                    if (marker != null) {
                        // Keyed by IATA code; if two airports share a code, the last one's marker
                        // is stored.
                        markers[airport.iataCode] = marker
                    }
                }
                controller.markers = markers
                val bounds = boundsOf(airports.map { it.coordinates.asLatLng() })
                val cameraController = controller.cameraController
                cameraController.bounds = bounds
                // Applies the bounds that were just stored on cameraController, so the camera
                // target stays inside the box around every airport.
                cameraController.getMap().setLatLngBoundsForCameraTarget(cameraController.bounds)
                Unit
            }
            1 -> {
                val request = p1 as FilteringRequest
                val useCase = receiver as AirportFilteringUseCase
                // fromCallable defers findVisibleAirports until subscription, so it runs on the
                // subscriber's scheduler and its exceptions reach onError.
                Single.fromCallable { useCase.findVisibleAirports(request) }
                    .flatMap { visibleAirports -> useCase.toItemsToAnimate(request, visibleAirports) }
            }
            else -> {
                // Resolves IATA codes to the markers currently on the map
                val itemsToAnimate = p1 as ItemsToAnimate
                val markers = (receiver as AirportMapController).markers
                // Null before any airports are loaded.
                if (markers != null) {
                    ItemsToAnimate(
                        itemsToAnimate.show.mapNotNull { markers[it] },
                        itemsToAnimate.hide.mapNotNull { markers[it] }
                    )
                } else {
                    ItemsToAnimate(emptyList<Marker>(), emptyList<Marker>())
                }
            }
        }
    }
}
