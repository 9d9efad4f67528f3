/*
 * Bundles the inputs of a round-trip search: departure and arrival airport code lists, separate
 * outbound and inbound date windows, trip length limits, currency and passenger counts.
 */
package com.dravarel.discovery.entity.search

import com.dravarel.discovery.entity.settings.DateRange
import com.dravarel.discovery.entity.settings.PaxSettings
import com.dravarel.discovery.entity.settings.TripLengthSettings

data class RoundTripSearch(
    val departureAirportsIataCodes: MutableList<String>,
    val arrivalAirportsIataCodes: MutableList<String>,
    val outboundDateRange: DateRange,
    val inboundDateRange: DateRange,
    val tripLengthSettings: TripLengthSettings,
    val currency: String,
    val paxSettings: PaxSettings
)
