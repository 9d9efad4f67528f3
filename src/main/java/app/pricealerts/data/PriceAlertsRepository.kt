package app.pricealerts.data

import app.data.PriceAlertDao
import com.dravarel.discovery.pricealerts.api.PriceAlertsService

/**
 * The price alerts of this installation: the backend's price-alerts API and the local table of
 * subscribed routes.
 */
class PriceAlertsRepository(val service: PriceAlertsService, val dao: PriceAlertDao) {

    /** Has the backend check the current prices of all subscriptions again. */
    suspend fun refreshPrices() = service.refreshPrices()
}
