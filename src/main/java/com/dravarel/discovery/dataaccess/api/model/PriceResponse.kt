/*
 * Describes a price both as a Double value and as separate main-unit and fractional-unit strings,
 * together with the currency code and symbol. All five fields are required.
 */
package com.dravarel.discovery.dataaccess.api.model

import annotations.NameAlias

data class PriceResponse(@NameAlias("value") val value: Double,
                         @NameAlias("valueMainUnit") val valueMainUnit: String,
                         @NameAlias("valueFractionalUnit") val valueFractionalUnit: String,
                         @NameAlias("currencyCode") val currencyCode: String,
                         @NameAlias("currencySymbol") val currencySymbol: String)
