/*
 * Holds a ListMapMode default for the origin and for the destination, and forDirection returns the
 * matching one for a RouteDirection.
 */
package com.dravarel.discovery.entity.config

import app.selection.model.ListMapMode
import com.dravarel.discovery.entity.RouteDirection

data class RouteSelectionConfig(
    val origin: DirectionConfig,
    val destination: DirectionConfig
) {
    data class DirectionConfig(
        val default: ListMapMode
    )
}

/** The list-or-map default of one direction. */
fun RouteSelectionConfig.forDirection(routeDirection: RouteDirection): RouteSelectionConfig.DirectionConfig =
    when (routeDirection) {
        // There is no else branch, so the when must cover every RouteDirection, and any new
        // direction needs a branch here.
        RouteDirection.ORIGIN -> origin
        RouteDirection.DESTINATION -> destination
    }
