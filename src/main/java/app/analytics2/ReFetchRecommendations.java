/*
 * Immutable action asking again for recommendations from an origin, carrying the current settings
 * and a recommendation model whose destination description cannot be edited.
 * RecommendationsStateMapper picks it over FetchRecommendations when fetching is requested, an
 * origin is known and the region already has a description that is not editable.
 */
package app.analytics2;

import com.dravarel.discovery.entity.LocationSelection;
import com.dravarel.discovery.entity.recommendations.RegionSelectionRecommendationModel;
import com.dravarel.discovery.entity.settings.SettingsModel;
import wc.Action;

public final class ReFetchRecommendations extends Action {

    public final LocationSelection origin;
    public final RegionSelectionRecommendationModel.WithNonEditableDestinationDescription recommendationModel;
    public final SettingsModel settingsModel;

    /**
     * Arguments arrive as origin, settings, model, unlike the field order; origin and settings are
     * null-checked, but the model is not.
     */
    public ReFetchRecommendations(
            LocationSelection origin,
            SettingsModel settingsModel, RegionSelectionRecommendationModel.WithNonEditableDestinationDescription recommendationModel) {
        super();
        Action.checkNotNullParameter(origin, "origin");
        Action.checkNotNullParameter(settingsModel, "settingsModel");
        this.origin = origin;
        this.recommendationModel = recommendationModel;
        this.settingsModel = settingsModel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReFetchRecommendations)) {
            return false;
        } else {
            ReFetchRecommendations refetch = (ReFetchRecommendations) other;
            // Stops at the first differing field, checked in the order origin, model, settings.
            if (!Action.areEqual(this.origin, refetch.origin)) {
                return false;
            } else if (!Action.areEqual(this.recommendationModel, refetch.recommendationModel)) {
                return false;
            } else {
                return Action.areEqual(this.settingsModel, refetch.settingsModel);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.origin.hashCode();
        // For example, hashes 2, 0 and 5 give (2*31+0)*31+5 = 1927.
        result = (result * 31 + this.recommendationModel.hashCode()) * 31 + this.settingsModel.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ReFetchRecommendations(origin=" + this.origin + ", recommendationModel=" + this.recommendationModel + ", settingsModel=" + this.settingsModel + ')';
    }
}
