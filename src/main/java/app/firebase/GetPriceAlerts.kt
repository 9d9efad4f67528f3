/*
 * getPriceAlerts suspends on the repository's DAO, while getSearchModel returns the factory's
 * RxJava Single for the caller to subscribe to. The class keeps no state of its own.
 */
package app.firebase

import app.history.PriceAlertsEntity
import app.history3.SearchModelFactory
import app.pricealerts.data.PriceAlertsRepository
import com.dravarel.discovery.entity.SearchHistory
import com.dravarel.discovery.entity.search.SearchModel
import io.reactivex.Single

/** The stored price alerts, and the search model of a stored search to compare them with. */
class GetPriceAlerts(val repository: PriceAlertsRepository, private val searchModels: SearchModelFactory) {

    suspend fun getPriceAlerts(): List<PriceAlertsEntity> = repository.dao.getPriceAlerts()

    fun getSearchModel(history: SearchHistory): Single<SearchModel> = searchModels.createSearchModel(history)
}
