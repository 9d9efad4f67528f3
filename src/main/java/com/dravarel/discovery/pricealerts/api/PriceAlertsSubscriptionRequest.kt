/*
 * Carries departure and arrival lists and a departure date range as strings, each aliased to its
 * own property name, so renaming a property leaves its alias unchanged.
 */
package com.dravarel.discovery.pricealerts.api

import androidx.annotation.Keep
import annotations.NameAlias

@Keep
data class PriceAlertsSubscriptionRequest(
    @NameAlias("departures")
    val departures: List<String>,

    @NameAlias("arrivals")
    val arrivals: List<String>,

    @NameAlias("departureStartDate")
    val departureStartDate: String,

    @NameAlias("departureEndDate")
    val departureEndDate: String
)
