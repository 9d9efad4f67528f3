/*
 * Unsubscribes with the backend first, then hands every stored row with that subscription id to
 * one DAO transaction. If the remote call throws, the local rows stay.
 */
package pricealerts

import app.pricealerts.data.PriceAlertsRepository

/** Ends a price-alert subscription with the backend and removes it from the local table. */
class SwapCommand(private val repository: PriceAlertsRepository) {

    suspend fun refreshToken(subscriptionId: String) {
        repository.service.unsubscribe(subscriptionId)
        repository.dao.runInTransaction(repository.dao.getPriceAlerts().filter { it.subscriptionId == subscriptionId })
    }
}
