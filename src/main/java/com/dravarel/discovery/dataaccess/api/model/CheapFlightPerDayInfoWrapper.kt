/*
 * Gson model of one day's fare: the day, an optional departure time, its price, a sell key and
 * sold-out and unavailable flags. A missing day key falls back to today's date when the object is
 * constructed.
 */
package com.dravarel.discovery.dataaccess.api.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalDate

data class CheapFlightPerDayInfoWrapper(
    @SerializedName("departureDate")
    val departureDate: LocalDateTime? = null,
    @SerializedName("day")
    val day: LocalDate = LocalDate.now(),
    @SerializedName("price")
    val price: CheapFlightPerDayPriceModel? = null,
    @SerializedName("sellKey")
    val sellKey: String? = "",
    @SerializedName("soldOut")
    val soldOut: Boolean = false,
    @SerializedName("unavailable")
    val unavailable: Boolean = false
)
