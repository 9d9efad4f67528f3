package com.dravarel.discovery.dataaccess.api.model

import annotations.b_2

/**
 * Every field lacks a default, so both "newRoute" and "price" must be present.
 */
data class CheapFlightSummaryModel(
  @b_2("newRoute")
  val isNewRoute: Boolean,
  @b_2("price")
  val price: PriceResponse
)
