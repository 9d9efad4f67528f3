/*
 * Two Kotlin forms of CoordinatesKt.distanceTo: an extension on Coordinates, and a plain function
 * that Java calls as distanceBetween.
 */
package com.dravarel.discovery.entity

/** Distance in metres between two points; see CoordinatesKt.distanceTo. */
fun Coordinates.distanceTo(other: Coordinates): Double = CoordinatesKt.distanceTo(this, other)

@JvmName("distanceBetween")
fun distanceTo(from: Coordinates, to: Coordinates): Double = CoordinatesKt.distanceTo(from, to)
