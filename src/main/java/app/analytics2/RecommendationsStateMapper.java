/*
 * Turns a recommendations update state into the next action. Fetching with a known origin yields a
 * ReFetchRecommendations when the region's description exists and is not editable, and a
 * FetchRecommendations otherwise. Every other case, including a null state, yields an
 * UpdateFlightStrategy.
 */
package app.analytics2;

import com.dravarel.discovery.entity.LocationSelection;
import com.dravarel.discovery.entity.recommendations.RegionSelectionRecommendationModel;
import com.dravarel.discovery.presentation.flights.FlightsStrategy;
import kotlin.jvm.functions.Function0;
import wc.Action;

public abstract class RecommendationsStateMapper {

    public static Action createRecommendationsState(RecommendationsUpdateState state, Function0 flightStrategyProvider) {
        // A state with the fetch flag true, an origin and a non-null but editable description
        // fails this test and drops to the FetchRecommendations branch below.
        if (state != null && state.shouldFetchRecommendations) {
            LocationSelection origin = state.origin;
            // recommendationRegionModel is read without a null check, so a fetching state with an
            // origin must carry one.
            if (origin != null && state.recommendationRegionModel.getDestinationDescription() != null && !state.isDestinationDescriptionEditable) {
                RegionSelectionRecommendationModel.WithNonEditableDestinationDescription recommendationModel = new RegionSelectionRecommendationModel.WithNonEditableDestinationDescription(
                        state.recommendationRegionModel.getId(),
                        state.recommendationRegionModel.getName(),
                        state.recommendationRegionModel.getDestinationDescription());
                return new ReFetchRecommendations(origin, state.settingsModel, recommendationModel);
            }
        }
        // A null description also reaches this branch, and it is copied into the editable model as
        // it is.
        if (state != null && state.shouldFetchRecommendations) {
            LocationSelection origin = state.origin;
            if (origin != null) {
                RegionSelectionRecommendationModel.WithEditableDestinationDescription recommendationModel = new RegionSelectionRecommendationModel.WithEditableDestinationDescription(
                        state.recommendationRegionModel.getId(),
                        state.recommendationRegionModel.getName(),
                        state.recommendationRegionModel.getDestinationDescription());
                return new FetchRecommendations(origin, state.settingsModel, recommendationModel);
            }
        }
        // The strategy provider is invoked only on this fallback path, so it is never called when
        // a fetch action is returned.
        FlightsStrategy flightStrategy = (FlightsStrategy) flightStrategyProvider.invoke();
        return new UpdateFlightStrategy(flightStrategy);
    }
}
