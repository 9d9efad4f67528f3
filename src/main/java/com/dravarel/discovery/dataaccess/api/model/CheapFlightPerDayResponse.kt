/*
 * Gson fills cheapFlightPerDay from the JSON "outbound" field, leaving null if absent.
 */
package com.dravarel.discovery.dataaccess.api.model

import com.google.gson.annotations.SerializedName

data class CheapFlightPerDayResponse(
  @SerializedName("outbound")
  val cheapFlightPerDay: CheapFlightAllWrapper? = null
)
