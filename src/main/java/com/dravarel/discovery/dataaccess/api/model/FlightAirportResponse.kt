package com.dravarel.discovery.dataaccess.api.model

import annotations.b_2

/**
 * No field has a default, so city and all four strings must be present.
 */
data class FlightAirportResponse(
  @b_2("city")
  val city: CityResponse,
  @b_2("countryName")
  val countryName: String,
  @b_2("iataCode")
  val iataCode: String,
  @b_2("name")
  val name: String,
  @b_2("seoName")
  val seoName: String
)
