package com.dravarel.discovery.dataaccess.config

import com.google.gson.annotations.SerializedName

/**
 * Uses the following fields from the config API response:
 *  ttl
 */
data class FlightsDetailsCacheConfigDto(
    @field:SerializedName("ttl")
    val ttl: Int? = null
)
