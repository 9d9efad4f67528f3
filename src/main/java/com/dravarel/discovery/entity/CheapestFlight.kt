/*
 * Common type of a cheapest-flight result, so that screens can read the airports, country,
 * currency, departure time and total price without naming the implementing class.
 */
package com.dravarel.discovery.entity

import android.os.Parcelable

import org.threeten.bp.LocalDateTime

/**
 * Parcelable so a found cheapest flight can be passed between Android components.
 */
interface CheapestFlight : Parcelable {
    val arrivalAirportIataCode: String

    val arrivalAirportName: String

    val arrivalCountryName: String

    val currencyCode: String

    val currencySymbol: String

    val departureAirportIataCode: String

    val departureAirportName: String

    val departureDate: LocalDateTime

    val totalPrice: Double

    /**
     * Description and outbound price are the only mutable fields.
     */
    var destinationDescription: String?

    var priceOutbound: Double
}
