package com.dravarel.discovery.dataaccess.api.model

import annotations.b_2

/**
 * All three fields lack defaults and are non-null, so each must be present.
 */
data class CityResponse(
  @b_2("name")
  val name: String,
  @b_2("code")
  val code: String,
  @b_2("countryCode")
  val countryCode: String
)
