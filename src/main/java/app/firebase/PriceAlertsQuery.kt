/*
 * Reads every stored price alert through the repository's DAO and passes the list back unchanged.
 */
package app.firebase

import app.history.PriceAlertsEntity
import app.pricealerts.data.PriceAlertsRepository

class PriceAlertsQuery(val repository: PriceAlertsRepository) {

    suspend fun getPriceAlerts(): List<PriceAlertsEntity> {
        return repository.dao.getPriceAlerts()
    }
}
