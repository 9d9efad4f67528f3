/*
 * One-way search criteria holding lists of departure and arrival IATA codes, a date range,
 * currency and passenger settings, compared by value.
 */
package com.dravarel.discovery.entity.search

import com.dravarel.discovery.entity.settings.DateRange
import com.dravarel.discovery.entity.settings.PaxSettings

data class OneWaySearch(
        val departureAirportsIataCodes: List<String>,
        val arrivalAirportsIataCodes: List<String>,
        val dateRange: DateRange,
        val currency: String,
        val paxSettings: PaxSettings
)
