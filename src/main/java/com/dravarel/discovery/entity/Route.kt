@file:JvmName("RouteExtensions")

package com.dravarel.discovery.entity

/**
 * A pair of location codes; equality compares both values.
 */
data class Route(val origin: String, val destination: String)

/**
 * The same route flown the other way. The Java facade RouteKt holds the body, so this file
 * takes another class name.
 */
val Route.reversed: Route get() = RouteKt.getReversed(this)
