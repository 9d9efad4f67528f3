/*
 * Immutable value pairing a destination region's id and name with its selection type and optional
 * description.
 */
package com.dravarel.discovery.entity

data class DestinationRegionContext(
    val id: String,
    val name: String,
    val type: LocationSelection.Type,
    val destinationDescription: String?
)
