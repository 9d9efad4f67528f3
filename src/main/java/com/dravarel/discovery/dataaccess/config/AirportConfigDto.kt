package com.dravarel.discovery.dataaccess.config

import com.google.gson.annotations.SerializedName

/**
 * Uses the following fields from the config API response:
 *  imageUrl
 */
data class AirportConfigDto(
    @field:SerializedName("imageUrl")
    val imageUrl: String? = null
)
