/*
 * Gson model of a city, holding name, code and country code from same-named JSON keys.
 */
package com.dravarel.discovery.dataaccess.api.model

import com.google.gson.annotations.SerializedName

data class CityResponse(
  @SerializedName("name")
  val name: String,
  @SerializedName("code")
  val code: String,
  @SerializedName("countryCode")
  val countryCode: String
)
