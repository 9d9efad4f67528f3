/*
 * Forwards price refreshes to the service and finds a stored alert by comparing the DAO's rows
 * with the request's parameters.
 */
package app.pricealerts.data

import app.data.PriceAlertDao
import app.firebase.PriceAlertParams
import app.history.PriceAlertsEntity
import com.dravarel.discovery.pricealerts.api.PriceAlertsService

/**
 * The price alerts of this installation: the backend's price-alerts API and the local table of
 * subscribed routes.
 */
class PriceAlertsRepository(val service: PriceAlertsService, val dao: PriceAlertDao) {

    /** Has the backend check the current prices of all subscriptions again. */
    suspend fun refreshPrices() = service.refreshPrices()

    /** The stored subscription for exactly these airports and departure dates, if there is one. */
    suspend fun fetchAlert(params: PriceAlertParams): PriceAlertsEntity? = dao.getPriceAlerts().firstOrNull {
        // Every stored row is read and compared in memory, and all four fields must be equal. When
        // rows repeat, the first match wins; when none matches, the result is null.
        it.departureAirports == params.origins && it.arrivalAirports == params.destinations &&
            it.departureStartDate == params.dateRange.startDate && it.departureEndDate == params.dateRange.endDate
    }
}
