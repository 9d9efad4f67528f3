package com.dravarel.discovery.presentation.routeselection

import routeselection.RouteTitleModel

/** Reads the route-selection title state. */
object LocationSelectionMappers {

    /** True once either field holds a location or a text. */
    fun hasLocation(model: RouteTitleModel): Boolean = model.origin != null || model.destination != null
}
