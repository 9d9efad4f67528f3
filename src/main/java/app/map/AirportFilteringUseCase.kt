/*
 * Works in two steps over the same request. findVisibleAirports picks the codes inside the radius.
 * toItemsToAnimate then compares them with each marker's current visibility to list the codes to
 * show and to hide.
 */
package app.map

import io.reactivex.Single
import maps.MapUtilsKt

/**
 * Which airport markers the map shows: those inside the visible circle around the camera. The
 * ones coming into it fade in, the visible ones leaving it fade out.
 */
class AirportFilteringUseCase {

    /**
     * The bound is inclusive, so a marker exactly at currentRadius counts as visible. Duplicate
     * codes collapse in the set.
     */
    @Suppress("UNCHECKED_CAST")
    fun findVisibleAirports(request: FilteringRequest): Set<String> =
        (request.markersState as List<MarkerState>)
            .filter { MapUtilsKt.distance(it.position, request.currentCameraPosition) <= request.currentRadius }
            .mapTo(HashSet()) { it.airportCode }

    @Suppress("UNCHECKED_CAST")
    fun toItemsToAnimate(request: FilteringRequest, visibleAirports: Set<String>): Single<ItemsToAnimate> {
        val states = request.markersState as List<MarkerState>
        // E.g. inside and fully visible: nothing. Inside but mid-fade: show. Outside but visible:
        // hide. Outside and hidden: nothing.
        val show = states.filter { it.airportCode in visibleAirports && !it.fullyVisible }.map { it.airportCode }
        val hide = states.filter { it.airportCode !in visibleAirports && it.visible }.map { it.airportCode }
        // Both lists are computed before the Single is built, so subscribing does no further work.
        return Single.just(ItemsToAnimate(show, hide))
    }
}
