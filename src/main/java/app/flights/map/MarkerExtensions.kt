package app.flights.map

import app.analytics2.AirportAvailability
import app.map2.MapMarkerType
import com.google.android.gms.maps.model.Marker

/** An airport of the chosen origin or destination area that the route can be moved to. */
val Marker.isRouteEndpoint: Boolean get() = tag == MapMarkerType.AVAILABLE_AIRPORT

/** The availability as analytics names it, e.g. "route_origin". */
fun AirportAvailability.toName(): String = name.lowercase()
