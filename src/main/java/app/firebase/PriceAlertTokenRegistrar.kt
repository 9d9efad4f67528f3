/*
 * Checks the held alerts, then fetches the token, then calls the backend, each step only after the
 * one before returns.
 */
package app.firebase

import app.pricealerts.data.PriceAlertsRepository
import com.dravarel.discovery.pricealerts.api.PriceAlertsRegistrationRequest

/**
 * Registers this installation's push token with the price-alerts backend, when it holds
 * subscriptions that the backend must reach.
 */
class PriceAlertTokenRegistrar(
    private val firebaseDataLoader: FirebaseDataLoader,
    private val priceAlertsRepository: PriceAlertsRepository,
    private val priceAlertsQuery: PriceAlertsQuery
) {
    /** [force] fetches a fresh token instead of the cached one (a new token has just come). */
    suspend operator fun invoke(force: Boolean) {
        // No held alerts: returns before touching the token loader or the network.
        if (priceAlertsQuery.getPriceAlerts().isEmpty()) return
        val token = firebaseDataLoader.getData(force).token
        priceAlertsRepository.service.registerToken(PriceAlertsRegistrationRequest(token))
    }
}
