/*
 * Carries one RecommendationsService instance, supplied at construction and kept in a public final
 * field for other code to call.
 */
package app.airports;

import com.dravarel.discovery.dataaccess.api.service.RecommendationsService;

public final class RecommendationsServiceHolder {

    public final RecommendationsService recommendationsService;

    public RecommendationsServiceHolder(RecommendationsService recommendationsService) {
        wc.d_2.m(recommendationsService, "recommendationsService");
        this.recommendationsService = recommendationsService;
    }
}
