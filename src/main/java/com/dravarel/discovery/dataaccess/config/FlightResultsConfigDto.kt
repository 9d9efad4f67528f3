/*
 * Holds origin and destination display settings that Gson reads from the config response.
 */
package com.dravarel.discovery.dataaccess.config

import com.google.gson.annotations.SerializedName

data class FlightResultsConfigDto(
    @field:SerializedName("origin")
    val origin: DirectionConfigDto? = null,

    @field:SerializedName("destination")
    val destination: DirectionConfigDto? = null
) {
    /**
     * Used for both directions; displayType is null when its key is absent.
     */
    data class DirectionConfigDto(
        @field:SerializedName("displayType")
        val displayType: Int? = null
    )
}
