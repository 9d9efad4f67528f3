/*
 * Acts as the MapMarkerListener for the flights tab. Each marker click logs an analytics event,
 * flight-path markers show their info window, and tapping a route endpoint re-emits the route with
 * that endpoint's key. On tab switches it clears or hides the route drawn by flightInfoMap, and it
 * restores the route when leaving the standalone location chooser.
 */
package app.flights.map

import app.analytics.AnalyticsEvent
import app.analytics2.AirportAvailability
import app.map.flightinfo.FlightPathPresenter
import app.map2.MapMarkerType
import app.map2.MapMarkerType.FLIGHT_PATH_DESTINATION_AIRPORT
import app.map2.MapMarkerType.FLIGHT_PATH_ORIGIN_AIRPORT
import com.google.android.gms.maps.model.Marker
import com.dravarel.discovery.app.ui.locationchooser.LocationChooserMode
import com.dravarel.discovery.entity.RouteDirection.DESTINATION
import com.dravarel.discovery.entity.RouteDirection.ORIGIN
import screens.AnimationUtils2 as MapStrategy

/**
 * Handles marker clicks and tab changes on the flights map.
 */
class MapModeStrategy(
    private val flightInfoMap: FlightPathPresenter
) : MapMarkerListener {

    override fun onMarkerClicked(marker: Marker) {
        // A tag that is missing or not a MapMarkerType becomes null and is logged as OTHER below.
        val markerType = marker.tag as? MapMarkerType

        val airportAvailability = when (markerType) {
            MapMarkerType.AVAILABLE_AIRPORT -> AirportAvailability.AVAILABLE
            MapMarkerType.UNAVAILABLE_AIRPORT -> AirportAvailability.UNAVAILABLE
            MapMarkerType.FLIGHT_PATH_ORIGIN_AIRPORT -> AirportAvailability.ROUTE_ORIGIN
            MapMarkerType.FLIGHT_PATH_DESTINATION_AIRPORT -> AirportAvailability.ROUTE_DESTINATION
            MapMarkerType.CURRENT_LOCATION -> null
            null -> null
        }

        flightInfoMap.flightsAnalytics.logEvent(
            AnalyticsEvent("flights_marker_${(airportAvailability ?: AirportAvailability.OTHER).toName()}")
        )

        // The net effect is that only a flight-path origin or destination marker that is not a
        // route endpoint opens its info window here.
        if (marker.isRouteEndpoint || marker.tag == FLIGHT_PATH_ORIGIN_AIRPORT || marker.tag == FLIGHT_PATH_DESTINATION_AIRPORT) {
            if (!marker.isRouteEndpoint) {
                marker.showInfoWindow()
            }
        }

        // A route endpoint was clicked: emit the route again with that endpoint's key
        if (marker.isRouteEndpoint) {
            // The destination side is searched first. If neither side knows the marker, key stays
            // null and nothing is emitted.
            val keyPair = flightInfoMap.routeDrawer.findMarkerKey(DESTINATION, marker).let {
                if (it != null) {
                    it to DESTINATION
                }
                else {
                    flightInfoMap.routeDrawer.findMarkerKey(ORIGIN, marker) to ORIGIN
                }
            }

            val key = keyPair.first
            val position = keyPair.second

            if (key != null) {
                flightInfoMap.getRouteViews()?.let {
                    // The copy replaces only the clicked end of the route, and the result is
                    // pushed through subject.
                    val newSelection = when (position) {
                        ORIGIN -> it.route.copy(origin = key)
                        DESTINATION -> it.route.copy(destination = key)
                    }
                    flightInfoMap.subject.onNext(newSelection)
                }
            }
        }

    }

    /**
     * The router calls this on the outgoing strategy's delegate with the incoming tab. Home and
     * ROUTE_SELECTION discard the route, while STANDALONE only hides it.
     */
    override fun onTabSelected(tab: MapStrategy) {
        when (tab) {
            is HomeTab -> {
                flightInfoMap.routeDrawer.hideAndClear()
                flightInfoMap.selectedRoute = null
                flightInfoMap.flightPath = null
            }
            is LocationChooserTab -> {
                when (tab.mode) {
                    LocationChooserMode.STANDALONE -> {
                        flightInfoMap.getRouteViews()?.apply {
                            originMarker.hideInfoWindow()
                            destinationMarker.hideInfoWindow()
                        }

                        flightInfoMap.setFlightVisible(false)
                    }
                    LocationChooserMode.ROUTE_SELECTION -> {
                        flightInfoMap.routeDrawer.hideAndClear()
                        flightInfoMap.selectedRoute = null
                        flightInfoMap.flightPath = null
                    }
                }

            }
            is FlightsTab -> {
            }
        }
    }

    /**
     * The router calls this on the incoming strategy's delegate. Leaving the STANDALONE chooser
     * undoes the hiding done in onTabSelected.
     */
    override fun onTabChanged(oldStrategy: MapStrategy?, newStrategy: MapStrategy) {
        when (oldStrategy) {
            is LocationChooserTab -> {
                when (oldStrategy.mode) {
                    LocationChooserMode.STANDALONE -> {
                        flightInfoMap.setFlightVisible(true)

                        flightInfoMap.getRouteViews()?.let {
                            it.destinationMarker?.showInfoWindow()
                        }
                    }
                    LocationChooserMode.ROUTE_SELECTION -> {
                    }
                }
            }
            else -> {
                // Nothing to do
            }
        }
    }
}
