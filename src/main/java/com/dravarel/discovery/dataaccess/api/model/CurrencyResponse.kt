/*
 * Gson model of a currency and its display rules: separate prefix and suffix for positive and
 * negative amounts, both separators, and decimal places.
 */
package com.dravarel.discovery.dataaccess.api.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and absent
 * keys stay empty or zero.
 */
data class CurrencyResponse(
  @SerializedName("code")
  val code: String = "",
  @SerializedName("symbol")
  val symbol: String = "",
  @SerializedName("name")
  val name: String = "",
  @SerializedName("negSuffix")
  val negSuffix: String = "",
  @SerializedName("posSuffix")
  val posSuffix: String = "",
  @SerializedName("negPrefix")
  val negPrefix: String = "",
  @SerializedName("posPrefix")
  val posPrefix: String = "",
  @SerializedName("decimalSeparator")
  val decimalSeparator: String = "",
  @SerializedName("thousandSeparator")
  val thousandSeparator: String = "",
  @SerializedName("decimalPlaces")
  val decimalPlaces: Int = 0
)
