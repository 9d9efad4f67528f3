/*
 * Holds passenger limits parsed by Gson; a missing key leaves its value null.
 */
package com.dravarel.discovery.dataaccess.config

import com.google.gson.annotations.SerializedName

data class PaxRulesConfigDto(
    @field:SerializedName("maxPax")
    val maxPax: Int? = null,

    @field:SerializedName("maxInfant")
    val maxInfant: Int? = null
)
