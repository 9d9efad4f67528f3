/*
 * Gson-mapped airport record whose JSON keys map to properties through SerializedName, so "code"
 * becomes iataCode and the nested country's "currency" becomes currencyCode.
 */
package com.dravarel.discovery.dataaccess.api.model

import com.google.gson.annotations.SerializedName
import com.dravarel.discovery.entity.Coordinates

data class AirportResponse(
    @SerializedName("coordinates") val coordinates: Coordinates,
    @SerializedName("country") val country: Country,
    @SerializedName("code") val iataCode: String,
    @SerializedName("name") val name: String
) {

    data class Country(
        @SerializedName("code") val code: String,
        @SerializedName("currency") val currencyCode: String
    )
}
