/*
 * Draws and controls a chosen flight on a Google Map. onRouteSelected places an origin marker, a
 * destination marker and a line between them, keeping them in selectedRoute and flightPath.
 * removeSelectedRoute clears them before each new route and from cleanRoutes. Each end's airport
 * markers live in routeDrawer's two drawers: updateAirports fills them,
 * displayFlightPathsForAllCases recolours them by whether a flight uses the airport, and
 * setFlightVisible and showAllMarkers toggle them. Camera fitting and padding go through mapCamera
 * and mapSettings.
 */
package app.map.flightinfo

import android.content.Context
import app.analytics2.SearchAnalyticsTracker
import mapbase.BaseState
import app.flights.map.MapProvider
import app.flights.map.RouteSelectionMapper
import app.flights.map.VisibilityLambda
import delegates.ReleasingProperty
import maps.MapUtilsKt
import app.map.contract.FlightPathContract
import app.map2.CameraPaddingController
import app.map2.MapCamera
import app.map2.MarkerManager
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import io.reactivex.subjects.PublishSubject
import androidx.core.content.ContextCompat.getColor
import app.flights.support.FlightItem
import app.map2.MarkerIcon
import com.dravarel.discovery.R
import com.dravarel.discovery.entity.MapAirport
import com.dravarel.discovery.entity.MapLocationSelection
import com.dravarel.discovery.entity.Route
import com.dravarel.discovery.entity.RouteDirection
import com.dravarel.discovery.entity.config.FlightResultsConfig
import com.google.android.gms.maps.model.PolylineOptions
import mapinfo.FlightInfoMapController

class FlightPathPresenter(
        private val context : Context,
        private val markersFactory: MarkerManager,
        private val mapCamera: MapCamera,
        private val mapSettings: CameraPaddingController,
        val routeDrawer: RouteSelectionMapper,
        val flightsAnalytics: SearchAnalyticsTracker,
        mapProvider: MapProvider
) : FlightPathContract, FlightInfoMapController, BaseState(mapProvider) {

    @JvmField
    val subject = PublishSubject.create<Any>()


    /**
     * Replacing the path removes the previous one from the map; the value can be null before a
     * path exists.
     */
    var flightPath: Polyline? by ReleasingProperty { (it as Polyline?)?.remove() }
    /**
     * Holds the drawn flight's two markers and its route. It is null when no flight is drawn, and
     * it is set only after both markers were added.
     */
    var selectedRoute: SelectedRoute? = null

    fun  getRouteViews(): SelectedRoute? {
        return this.selectedRoute

    }


    /**
     * Shows or hides the selected route's markers and line together with every airport marker of
     * both drawers. With no route selected, only the drawers and any existing line change.
     */
    override  fun setFlightVisible(visible: Boolean) {
        val routeViews = getRouteViews()
        routeViews?. run {
            originMarker.isVisible=visible
            destinationMarker .isVisible=visible
        }
        flightPath?.isVisible = visible
            listOf(routeDrawer.originDrawer, routeDrawer.destinationDrawer)
                    .forEach(VisibilityLambda(visible, 0))
    }

    /**
     * Does nothing when no route is selected; otherwise moves the camera to the bounds around the
     * route's positions, padded by getMarkersPadding.
     */
    override fun fitCameraToRoutes() {
        val routeViews = getRouteViews()
        routeViews?.apply {
            val positions = getPositions()
            val routeBounds = MapUtilsKt.boundsOf(positions)
            val routeBoundsPadding: Int = mapCamera.getMarkersPadding()
            MapCamera.moveToBounds(mapCamera, true, routeBounds, 1000, routeBoundsPadding, null, 0)
        }
    }

    /**
     * Draws the chosen flight: a marker at each end and the line between them; the marker of the
     * end the results are shown for opens its info window.
     */
    fun onRouteSelected(origin: MapAirport, destination: MapAirport, displayDirection: RouteDirection?) {
        // Clearing first keeps an earlier route's markers and line from staying beside the new
        // ones.
        removeSelectedRoute()
        val originMarker = markersFactory.addMarker(origin.coordinates, origin.name, MarkerIcon.FlightPathOriginAirport)
        val destinationMarker = markersFactory.addMarker(destination.coordinates, destination.name, MarkerIcon.FlightPathDestinationAirport)
        // If either marker could not be added, the method stops before a route is stored or a line
        // drawn, so selectedRoute stays null.
        if (originMarker == null || destinationMarker == null) return
        selectedRoute = SelectedRoute(originMarker, destinationMarker, Route(origin.iataCode, destination.iataCode))
        // The line runs straight between the two marker positions, 4 pixels wide in the primary
        // colour.
        flightPath = getMap().addPolyline(
            PolylineOptions().add(originMarker.position, destinationMarker.position)
                .color(getColor(context, R.color.colorPrimary)).width(4f)
        )
        (if (displayDirection == RouteDirection.ORIGIN) originMarker else destinationMarker).showInfoWindow()
    }

    /** Puts each end's selected airports on the map as its display type says. */
    fun updateAirports(mapOrigin: MapLocationSelection, mapDestination: MapLocationSelection, resultsConfig: FlightResultsConfig) {
        routeDrawer.originDrawer.updateSelection(mapOrigin, resultsConfig.origin)
        routeDrawer.destinationDrawer.updateSelection(mapDestination, resultsConfig.destination)
    }

    /** Airports with a flight in the results show as available, the others as unavailable. */
    override fun displayFlightPathsForAllCases(flights: List<FlightItem>) {
        // Each end is matched against its own side of the flights. For flights A→X and B→X, origin
        // markers A and B become available, destination X becomes available, and every other
        // marker becomes unavailable.
        markAvailable(routeDrawer.originDrawer.markersByIata, flights.map { it.departureAirportIataCode }, RouteDirection.ORIGIN)
        markAvailable(routeDrawer.destinationDrawer.markersByIata, flights.map { it.arrivalAirportIataCode }, RouteDirection.DESTINATION)
    }

    /**
     * Updates every marker in the map, not only the matching ones, so markers left from an earlier
     * result are set back to unavailable. A duplicate code in the list changes nothing.
     */
    private fun markAvailable(markers: Map<String, Marker>, codes: List<String>, direction: RouteDirection) {
        markers.forEach { (code, marker) ->
            markersFactory.updateMarker(marker, if (code in codes) MarkerIcon.AvailableAirport else MarkerIcon.UnavailableAirport, direction)
        }
    }

    /**
     * Unlike setFlightVisible, this leaves the selected route's markers and line as they are.
     */
    fun showAllMarkers() {
        routeDrawer.originDrawer.setVisible(true)
        routeDrawer.destinationDrawer.setVisible(true)
    }

    /** Takes the selected flight and both ends' airports off the map. */
    fun cleanRoutes() {
        // The drawers' airport markers go first, then the selected route's markers and line.
        routeDrawer.hideAndClear()
        removeSelectedRoute()
    }

    /**
     * Removes both route markers from the map, and setting flightPath to null lets its property
     * take the old line off. With nothing selected, only the two fields are reset.
     */
    private fun removeSelectedRoute() {
        selectedRoute?.run {
            originMarker.remove()
            destinationMarker.remove()
        }
        selectedRoute = null
        flightPath = null
    }

    /**
     * Only the fourth argument carries a value; the three others are passed as null.
     */
    override fun setBottomPadding(padding: Int) = mapSettings.updatePadding(null, null, null, padding)
}
