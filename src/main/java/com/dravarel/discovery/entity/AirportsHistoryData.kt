/*
 * Models a search-history entry that is either an airport or a country, where each case supplies
 * the shared title, description and location.
 */
package com.dravarel.discovery.entity

sealed class AirportsHistoryData(
    val title: String,
    open val description: String,
    open val location: SearchHistory.Location
) {

    /**
     * The title is the airport name and the description is its IATA code in upper case, so "lhr"
     * becomes "LHR".
     */
    data class AirportData(
        val airport: Airport,
        override val location: SearchHistory.Location
    ) : AirportsHistoryData(
        title = airport.name,
        description = airport.iataCode.uppercase(),
        location = location
    )

    data class CountryData constructor(
        val countryCode: String,
        val countryName: String,
        override val location: SearchHistory.Location,
        override val description: String
    ) : AirportsHistoryData(
        title = countryName,
        description = description,
        location = location
    )
}
