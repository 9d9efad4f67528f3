/*
 * Describes a route by departure and arrival airports, each identified only by a code string.
 */
package com.dravarel.discovery.dataaccess.api.model

import annotations.NameAlias

data class RouteResponse(
    @field:NameAlias("departureAirport")
        val departureAirport: Airport,
    @field:NameAlias("arrivalAirport")
        val arrivalAirport: Airport,
    @field:NameAlias("connectingAirport")
        val connectingAirport: Airport? = null
){
    data class Airport(
        @field:NameAlias("code")
            val code: String
    )
}
