package com.dravarel.discovery.entity

import com.google.android.gms.maps.model.LatLng

/** The Maps position of these coordinates; see [CoordinatesKt.asLatLng]. */
fun Coordinates.asLatLng(): LatLng = CoordinatesKt.asLatLng(this)
