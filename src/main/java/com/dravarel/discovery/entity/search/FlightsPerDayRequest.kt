/*
 * Groups the inputs of a flights-per-day query: departure and arrival IATA code strings, a date
 * range, currency code and passenger settings.
 */
package com.dravarel.discovery.entity.search

import com.dravarel.discovery.entity.settings.DateRange
import com.dravarel.discovery.entity.settings.PaxSettings

data class FlightsPerDayRequest(
        val departureAirportsIataCode: String,
        val arrivalAirportsIataCode: String,
        val dateRange: DateRange,
        val currencyCode: String,
        val paxSettings: PaxSettings
)
