/*
 * Holds one flight from the API model layer: departure and arrival airports, departure and arrival
 * times as org.threeten LocalDateTime values with no time zone, a price, and three string
 * identifiers. Each property's NameAlias repeats its own name.
 */
package com.dravarel.discovery.dataaccess.api.model

import annotations.NameAlias
import org.threeten.bp.LocalDateTime

data class FlightResponse(@NameAlias("departureAirport") val departureAirport: FlightAirportResponse,
                   @NameAlias("arrivalAirport") val arrivalAirport: FlightAirportResponse,
                   @NameAlias("departureDate") val departureDate: LocalDateTime,
                   @NameAlias("arrivalDate") val arrivalDate: LocalDateTime,
                   @NameAlias("price") val price: PriceResponse,
                   @NameAlias("flightKey") val flightKey: String,
                   @NameAlias("flightNumber") val flightNumber: String,
                   @NameAlias("sellKey") val sellKey: String,
                   @NameAlias("previousPrice") val previousPrice: PriceResponse? = null,
                   @NameAlias("priceUpdated") val priceUpdated: String? = null)
