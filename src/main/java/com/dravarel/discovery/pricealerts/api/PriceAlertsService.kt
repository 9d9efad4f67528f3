/*
 * Retrofit suspend functions, so each call must run in a coroutine, and on a non-success response
 * it throws an HttpException instead of returning a status.
 */
package com.dravarel.discovery.pricealerts.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Price alerts of this installation (its id travels in the header that PriceAlertsInterceptor
 * adds): the push token is registered first, then routes are subscribed to and unsubscribed from
 * by subscription id, and refreshPrices has the current prices of all its subscriptions checked.
 */
interface PriceAlertsService {

    @POST("price-alerts/registrations")
    suspend fun registerToken(@Body request: PriceAlertsRegistrationRequest)

    /**
     * This is the only call here whose response body is read; the others return Unit.
     */
    @POST("price-alerts/subscriptions")
    suspend fun subscribe(@Body request: PriceAlertsSubscriptionRequest): PriceAlertsSubscriptionResponse

    @DELETE("price-alerts/subscriptions/{subscriptionId}")
    suspend fun unsubscribe(@Path("subscriptionId") subscriptionId: String)

    @POST("price-alerts/refresh")
    suspend fun refreshPrices()
}
