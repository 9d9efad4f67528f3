package com.dravarel.discovery.dataaccess.api.model

import annotations.b_2

/**
 * Maps the "outbound" field; it stays null when the response omits it.
 */
data class CheapFlightPerDayResponse(
  @b_2("outbound")
  val cheapFlightPerDay: CheapFlightAllWrapper? = null
)
