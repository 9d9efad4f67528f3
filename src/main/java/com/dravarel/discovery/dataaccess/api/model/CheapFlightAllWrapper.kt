/*
 * Gson model of a list of per-day fares plus the highest and lowest fare entries; a missing fares
 * key leaves an empty list.
 */
package com.dravarel.discovery.dataaccess.api.model

import com.google.gson.annotations.SerializedName

data class CheapFlightAllWrapper(
    @SerializedName("fares")
    val faresList: List<CheapFlightPerDayInfoWrapper> = emptyList(),
    @SerializedName("maxFare")
    val maxFare: CheapFlightPerDayInfoWrapper? = null,
    @SerializedName("minFare")
    val minFare: CheapFlightPerDayInfoWrapper? = null
)
