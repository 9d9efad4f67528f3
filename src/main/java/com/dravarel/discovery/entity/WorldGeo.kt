/*
 * Gson model that reads the JSON "features" array into countryGeometry, alongside its type string.
 */
package com.dravarel.discovery.entity

import com.google.gson.annotations.SerializedName

data class WorldGeo(
    @SerializedName("type") val type: String,
    @SerializedName("features") val countryGeometry: List<CountryGeometry>

)
