/*
 * Gson-mapped summary pairing the "newRoute" flag with its price object.
 */
package com.dravarel.discovery.dataaccess.api.model

import com.google.gson.annotations.SerializedName

data class CheapFlightSummaryModel(
  @SerializedName("newRoute")
  val isNewRoute: Boolean,
  @SerializedName("price")
  val price: PriceResponse
)
