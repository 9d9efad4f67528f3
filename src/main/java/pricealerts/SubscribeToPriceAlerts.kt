/*
 * Runs three dependent steps in order. It registers the token from
 * firebaseDataLoader.getData(false) with the price-alert service, then sends the origins,
 * destinations and the range's start and end as strings. It then stores one row built from the
 * response's subscriptionId and the input's own date values. A failure thrown at any step stops
 * the later ones, so a failed subscribe stores nothing while the token stays registered. The
 * backend's response is returned as it came.
 */
package pricealerts

import app.firebase.FirebaseDataLoader
import app.firebase.PriceAlertParams
import app.history.PriceAlertsEntity
import app.pricealerts.data.PriceAlertsRepository
import com.dravarel.discovery.pricealerts.api.PriceAlertsRegistrationRequest
import com.dravarel.discovery.pricealerts.api.PriceAlertsSubscriptionRequest
import com.dravarel.discovery.pricealerts.api.PriceAlertsSubscriptionResponse

/**
 * Subscribes a route and date range to price alerts with the backend, after registering this
 * installation's push token there, and stores the subscription.
 */
class SubscribeToPriceAlerts(
    private val repository: PriceAlertsRepository,
    private val firebaseDataLoader: FirebaseDataLoader
) {

    suspend fun subscribe(input: PriceAlertParams): PriceAlertsSubscriptionResponse {
        repository.service.registerToken(PriceAlertsRegistrationRequest(firebaseDataLoader.getData(false).token))
        val request = PriceAlertsSubscriptionRequest(
            input.origins,
            input.destinations,
            input.dateRange.startDate.toString(),
            input.dateRange.endDate.toString()
        )
        val response = repository.service.subscribe(request)
        repository.dao.runListTransaction(
            listOf(
                PriceAlertsEntity(
                    0,
                    response.subscriptionId,
                    input.origins,
                    input.destinations,
                    input.dateRange.startDate,
                    input.dateRange.endDate
                )
            )
        )
        return response
    }
}
