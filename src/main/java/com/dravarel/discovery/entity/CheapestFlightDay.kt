/*
 * Pairs a day with its departure time and price, both of which may be null.
 */
package com.dravarel.discovery.entity

import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalDate

data class CheapestFlightDay(
    val day: LocalDate,
    val departureTime: LocalDateTime?,
    val price: Double?
)
