package app.zoom

import com.google.android.gms.maps.model.LatLngBounds
import maps.MapUtilsKt

/** The radius in metres, from the bounds' centre, of the area that the bounds cover. */
fun LatLngBounds.zoomLevel(): Double = MapUtilsKt.distance(southwest, northeast) / 2
