package com.dravarel.discovery.dataaccess.config

import com.google.gson.annotations.SerializedName

/**
 * Uses the following fields from the config API response:
 *  isEnabled
 */
data class InformationItemConfigDto(
    @field:SerializedName("isEnabled")
    val isEnabled: Boolean? = null
)
