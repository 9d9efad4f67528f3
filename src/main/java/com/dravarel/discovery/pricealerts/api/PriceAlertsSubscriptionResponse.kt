/*
 * Holds the subscription id returned for a price alert subscription.
 */
package com.dravarel.discovery.pricealerts.api

import androidx.annotation.Keep
import annotations.NameAlias

@Keep
data class PriceAlertsSubscriptionResponse(
        @NameAlias("subscriptionId")
        val subscriptionId: String
)
