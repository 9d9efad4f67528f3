package app.firebase

import com.dravarel.discovery.entity.PriceAlert
import app.pricealerts.data.PriceAlertsRepository

class PriceAlertsQuery(private val repository: PriceAlertsRepository) {

    suspend fun getPriceAlerts(): List<PriceAlert> {
        // Reads straight from the repository's DAO with no caching here.
        return repository.dao.getPriceAlerts()
    }
}
