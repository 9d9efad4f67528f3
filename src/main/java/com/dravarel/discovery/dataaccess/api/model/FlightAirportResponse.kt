/*
 * Gson model of an airport, with its nested CityResponse, country name, IATA code, name and
 * seoName, each read from the same-named key.
 */
package com.dravarel.discovery.dataaccess.api.model

import com.google.gson.annotations.SerializedName

data class FlightAirportResponse(
  @SerializedName("city")
  val city: CityResponse,
  @SerializedName("countryName")
  val countryName: String,
  @SerializedName("iataCode")
  val iataCode: String,
  @SerializedName("name")
  val name: String,
  @SerializedName("seoName")
  val seoName: String
)
