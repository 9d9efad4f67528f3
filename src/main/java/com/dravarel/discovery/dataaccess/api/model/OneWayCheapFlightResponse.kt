/*
 * Wraps a page of one-way fares, each pairing an outbound FlightResponse with an optional summary.
 * The paging counts and the categories are all nullable.
 */
package com.dravarel.discovery.dataaccess.api.model

import annotations.NameAlias

/**
 * Here the Kotlin names differ from the aliases: cheapestFlightsPerAirport carries the alias
 * fares.
 */
data class OneWayCheapFlightResponse(@NameAlias("fares") val cheapestFlightsPerAirport: List<CheapFlightInfoWrapper>,
                                     @NameAlias("arrivalAirportCategories") val arrivalAirportCategories: Any?,
                                     @NameAlias("nextPage") val nextPage: Int?,
                                     @NameAlias("size") val size: Int?,
                                     @NameAlias("total") val total: Int?) {
    /**
     * Because the summary may be null, a fare can carry a flight without any summary.
     */
    data class CheapFlightInfoWrapper(@NameAlias("outbound") val cheapFlightModelOutbound: FlightResponse,
                                      @NameAlias("summary") val cheapFlightSummaryModel: CheapFlightSummaryModel?)
}
