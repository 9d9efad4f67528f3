/*
 * Gson model of a fare price: a nullable numeric value, plus currency code, currency symbol and
 * the value's main and fractional units as strings that default to empty.
 */
package com.dravarel.discovery.dataaccess.api.model

import com.google.gson.annotations.SerializedName

data class CheapFlightPerDayPriceModel(
    @SerializedName("currencyCode")
    val currencyCode: String = "",
    @SerializedName("currencySymbol")
    val currencySymbol: String = "",
    @SerializedName("value")
    val value: Double? = null,
    @SerializedName("valueFractionalUnit")
    val valueFractionalUnit: String = "",
    @SerializedName("valueMainUnit")
    val valueMainUnit: String = ""
)
