/*
 * Calls the recommendations service with the trip context and maps its single response through
 * DispatchFunction.toRecommendations into a list of Recommendation. Errors from the service pass
 * through the Single unchanged.
 */
package tracking

import app.airports.RecommendationsServiceHolder
import app.settings.DispatchFunction
import com.dravarel.discovery.dataaccess.api.model.RecommendationContextDto
import com.dravarel.discovery.entity.recommendations.Recommendation
import io.reactivex.Single

/**
 * The recommendation flow's fetcher: asks the backend for the destinations that suit a trip
 * description from the given departures and dates.
 */
class FlowTracker(private val services: RecommendationsServiceHolder) {

    @Suppress("UNCHECKED_CAST")
    fun getRecommendations(context: RecommendationContextDto): Single<List<Recommendation>> =
        services.recommendationsService
            .getRecommendations(context)
            .map { DispatchFunction.toRecommendations.invoke(it) as List<Recommendation> }
}
