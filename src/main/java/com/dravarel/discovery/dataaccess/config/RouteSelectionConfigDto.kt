package com.dravarel.discovery.dataaccess.config

import com.google.gson.annotations.SerializedName

/**
 * Uses the following fields from the config API response:
 *  origin/default
 *  destination/default
 */
data class RouteSelectionConfigDto(
    @field:SerializedName("origin")
    val origin: DirectionConfigDto? = null,

    @field:SerializedName("destination")
    val destination: DirectionConfigDto? = null

) {
    /**
     * Nested separately from FlightResultsConfigDto.DirectionConfigDto: this one reads "default",
     * not "displayType", so the two are not interchangeable.
     */
    data class DirectionConfigDto(
        @field:SerializedName("default")
        val default: Int? = null
    )
}
