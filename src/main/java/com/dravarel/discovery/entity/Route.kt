package com.dravarel.discovery.entity

/**
 * A pair of location codes; equality compares both values.
 */
data class Route(val origin: String, val destination: String)

/** The same route flown the other way. */
val Route.reversed: Route get() = Route(destination, origin)
