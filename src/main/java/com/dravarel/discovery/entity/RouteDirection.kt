/*
 * Names a route's two ends; ofOrdinal maps an index back to a constant, or null when out of range,
 * such as 2.
 */
package com.dravarel.discovery.entity

enum class RouteDirection {
    ORIGIN, DESTINATION;

    fun getReversedDirection(): RouteDirection {
        return when(this) {
            ORIGIN -> DESTINATION
            DESTINATION -> ORIGIN
        }
    }

    companion object {
        fun ofOrdinal(ordinal: Int): RouteDirection? {
            return RouteDirection.values().getOrNull(ordinal)
        }
    }
}
