/*
 * Models a return-fare response as a list of outbound and inbound flight pairs, each with an
 * optional summary, plus nullable nextPage, size and total values.
 */
package com.dravarel.discovery.dataaccess.api.model

import annotations.NameAlias

data class ReturnCheapFlightResponse(
    @field:NameAlias("fares")
    val cheapestFlightsPerAirport: List<CheapFlightInfoWrapper>,
    @field:NameAlias("arrivalAirportCategories")
    val arrivalAirportCategories: Any?,
    @field:NameAlias("nextPage")
    val nextPage: Int?,
    @field:NameAlias("size")
    val size: Int?,
    @field:NameAlias("total")
    val total: Int?
) {
    /**
     * Pairs one outbound flight with one inbound flight; only the summary may be null.
     */
    data class CheapFlightInfoWrapper(
        @field:NameAlias("outbound")
        val cheapFlightModelOutbound: FlightResponse,
        @field:NameAlias("inbound")
        var cheapFlightModelInbound: FlightResponse,
        @field:NameAlias("summary")
        val cheapFlightSummaryModel: CheapFlightSummaryModel?
    )
}
