/*
 * Gson fills this from JSON keys type and coordinates, keeping coordinates as an untyped list.
 */
package com.dravarel.discovery.entity

import com.google.gson.annotations.SerializedName

data class Geometry(
    @SerializedName("type")
    val type: String,
    @SerializedName("coordinates")
    val coordinates: List<*>,
)
