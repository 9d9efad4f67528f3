package app.selection.model

import listitems.CountryItem

/**
 * A country of the airport list, and the row that heads its airports: the user's own country
 * first, then by [order] (countries of unreachable airports later), then by name.
 */
data class CountryGroupKey(
    val countryName: String,
    val countryCode: String,
    val order: Int,
    val isUserCountry: Boolean
) : CountryItem(if (order == 1) 1 else 4, countryName, false)
