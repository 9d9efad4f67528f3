/*
 * Carries the data of a price alert notification. Every field is nullable, and each backing field
 * is tagged with a NameAlias whose value matches the property name.
 */
package com.dravarel.discovery.entity

import org.threeten.bp.LocalDateTime

import annotations.NameAlias

data class PriceAlertsNotificationEvent(
    @field:NameAlias("subscriptionId") val subscriptionId: String?,
    @field:NameAlias("departureAirport") val departureAirport: String?,
    @field:NameAlias("arrivalAirport") val arrivalAirport: String?,
    @field:NameAlias("departureDate") val departureDate: LocalDateTime?,
    @field:NameAlias("prices") val prices: Map<String, Double>?,
    @field:NameAlias("priceDropPercentage") val priceDropPercentage: Int?
)
