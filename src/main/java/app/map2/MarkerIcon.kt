package app.map2

import com.dravarel.discovery.entity.RouteDirection

/**
 * Each entry carries the MapMarkerType that MarkerManager stores as the marker tag, so listeners
 * can tell markers apart.
 */
enum class MarkerIcon(val tag: MapMarkerType) {
    AvailableAirport(MapMarkerType.AVAILABLE_AIRPORT),
    UnavailableAirport(MapMarkerType.UNAVAILABLE_AIRPORT),
    FlightPathOriginAirport(MapMarkerType.FLIGHT_PATH_ORIGIN_AIRPORT),
    FlightPathDestinationAirport(MapMarkerType.FLIGHT_PATH_DESTINATION_AIRPORT),
    CurrentLocation(MapMarkerType.CURRENT_LOCATION);

    /**
     * Returns default marker anchors.
     */
    val markerAnchor: AnchorData
        get() = when (this) {
            AvailableAirport,
            UnavailableAirport,
            FlightPathOriginAirport,
            CurrentLocation -> DEFAULT_MARKER_ANCHOR
            FlightPathDestinationAirport -> AnchorData(0.85f)
        }

    /**
     * Returns default info window anchors. For available and unavailable airports the anchor
     * depends on the route [direction].
     */
    fun getWindowAdapterAnchor(direction: RouteDirection? = null): AnchorData = when (this) {
        AvailableAirport,
        UnavailableAirport -> when (direction) {
            // With no direction the info window sits furthest above the marker, 2.8 marker heights
            // up.
            null -> AnchorData(-2.8f)
            RouteDirection.DESTINATION -> AnchorData(0f)
            RouteDirection.ORIGIN -> AnchorData(-0.6f)
        }
        CurrentLocation -> DEFAULT_WINDOW_ADAPTER_ANCHOR
        FlightPathOriginAirport -> AnchorData(0f)
        FlightPathDestinationAirport -> AnchorData(-0.1f)
    }

    /**
     * Returns the Android marker z-index when rendered on map.
     */
    val zIndex: Float
        get() = when (this) {
            // Higher z-index draws on top: flight path ends (3) over available airports (2) over
            // unavailable airports and current location (1).
            AvailableAirport -> 2f
            UnavailableAirport,
            CurrentLocation -> 1f
            FlightPathOriginAirport,
            FlightPathDestinationAirport -> 3f
        }

    companion object {

        // anchors expressed as a vertical fraction of the marker
        private val DEFAULT_WINDOW_ADAPTER_ANCHOR = AnchorData(-1.8f)
        /**
         * 0.5 anchors the marker at its vertical centre; the destination pin uses 0.85 so its
         * lower point sits on the position.
         */
        private val DEFAULT_MARKER_ANCHOR = AnchorData(0.5f)
    }
}
