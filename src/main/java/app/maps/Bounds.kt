package app.maps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import maps.MapUtilsKt

/** The smallest bounds that hold every point. */
fun List<LatLng>.toLatLngBounds(): LatLngBounds = MapUtilsKt.boundsOf(this)
