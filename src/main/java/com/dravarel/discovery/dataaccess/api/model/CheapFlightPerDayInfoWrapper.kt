package com.dravarel.discovery.dataaccess.api.model

import com.google.gson.annotations.SerializedName
import datetime.DateValue
import datetime.LocalDate2

/**
 * One day's fare entry; day defaults to today when built in code.
 */
data class CheapFlightPerDayInfoWrapper(
    @SerializedName("departureDate")
    val departureDate: DateValue? = null,
    @SerializedName("day")
    val day: LocalDate2 = LocalDate2.now(),
    @SerializedName("price")
    val price: CheapFlightPerDayPriceModel? = null,
    @SerializedName("sellKey")
    val sellKey: String? = "",
    @SerializedName("soldOut")
    val soldOut: Boolean = false,
    @SerializedName("unavailable")
    val unavailable: Boolean = false
)
