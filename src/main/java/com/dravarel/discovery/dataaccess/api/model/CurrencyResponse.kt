package com.dravarel.discovery.dataaccess.api.model

import annotations.b_2

/**
 * Every field defaults to empty or zero, so a missing field still yields a value; decimalPlaces of
 * zero shows no fraction digits.
 */
data class CurrencyResponse(
  @b_2("code")
  val code: String = "",
  @b_2("symbol")
  val symbol: String = "",
  @b_2("name")
  val name: String = "",
  @b_2("negSuffix")
  val negSuffix: String = "",
  @b_2("posSuffix")
  val posSuffix: String = "",
  @b_2("negPrefix")
  val negPrefix: String = "",
  @b_2("posPrefix")
  val posPrefix: String = "",
  @b_2("decimalSeparator")
  val decimalSeparator: String = "",
  @b_2("thousandSeparator")
  val thousandSeparator: String = "",
  @b_2("decimalPlaces")
  val decimalPlaces: Int = 0
)
