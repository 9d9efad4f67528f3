/*
 * Immutable action asking for recommendations from an origin, carrying the current settings and a
 * recommendation model whose destination description is editable. RecommendationsStateMapper
 * creates it when fetching is requested with a known origin but the description is missing or
 * editable.
 */
package app.analytics2;

import com.dravarel.discovery.entity.LocationSelection;
import com.dravarel.discovery.entity.recommendations.RegionSelectionRecommendationModel;
import com.dravarel.discovery.entity.settings.SettingsModel;
import wc.Action;

public final class FetchRecommendations extends Action {

    public final LocationSelection origin;
    public final RegionSelectionRecommendationModel.WithEditableDestinationDescription recommendationModel;
    public final SettingsModel settingsModel;

    /**
     * Parameters arrive as origin, settings, model, which is not the field order; only origin and
     * settings are null-checked, and the model is stored as given.
     */
    public FetchRecommendations(LocationSelection origin, SettingsModel settingsModel, RegionSelectionRecommendationModel.WithEditableDestinationDescription recommendationModel) {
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
        } else if (!(other instanceof FetchRecommendations)) {
            return false;
        } else {
            FetchRecommendations fetch = (FetchRecommendations) other;
            // Fields are compared in the order origin, model, settings, stopping at the first
            // mismatch.
            if (!Action.areEqual(this.origin, fetch.origin)) {
                return false;
            } else if (!Action.areEqual(this.recommendationModel, fetch.recommendationModel)) {
                return false;
            } else {
                return Action.areEqual(this.settingsModel, fetch.settingsModel);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.origin.hashCode();
        // With hashes 1, 2 and 3 for origin, model and settings, the result is (1*31+2)*31+3 =
        // 1026.
        result = (result * 31 + this.recommendationModel.hashCode()) * 31 + this.settingsModel.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "FetchRecommendations(origin=" + this.origin + ", recommendationModel=" + this.recommendationModel + ", settingsModel=" + this.settingsModel + ')';
    }
}
