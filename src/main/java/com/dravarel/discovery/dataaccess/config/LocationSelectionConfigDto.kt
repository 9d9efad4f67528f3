package com.dravarel.discovery.dataaccess.config

import com.google.gson.annotations.SerializedName

/**
 * Uses the following fields from the config API response:
 *  locationSelectionType
 */
data class LocationSelectionConfigDto(
    @field:SerializedName("locationSelectionType")
    val locationSelectionType: Int? = null
)
