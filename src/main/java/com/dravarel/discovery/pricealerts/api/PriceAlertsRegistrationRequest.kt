/*
 * Holds the single token string sent when registering for price alerts.
 */
package com.dravarel.discovery.pricealerts.api

import androidx.annotation.Keep
import annotations.NameAlias

@Keep
data class PriceAlertsRegistrationRequest(
    @NameAlias("token")
    val token: String
)
