/*
 * Immutable input for RecommendationsStateMapper: the chosen origin, the recommended region, the
 * settings and two flags that decide which action the mapper returns. Equality, hashing and text
 * cover all five fields.
 */
package app.analytics2;

import com.dravarel.discovery.entity.LocationSelection;
import com.dravarel.discovery.entity.recommendations.RecommendationRegionModel;
import com.dravarel.discovery.entity.settings.SettingsModel;
import wc.Action;

public final class RecommendationsUpdateState {
    /**
     * May be null, in which case the mapper returns an UpdateFlightStrategy even when fetching is
     * requested.
     */
    public final LocationSelection origin;
    public final RecommendationRegionModel recommendationRegionModel;
    public final SettingsModel settingsModel;
    /**
     * When false, the mapper ignores every other field and falls back to updating the flight
     * strategy.
     */
    public final boolean shouldFetchRecommendations;
    /**
     * Only matters for a region that has a description: false picks a re-fetch and true picks a
     * normal fetch.
     */
    public final boolean isDestinationDescriptionEditable;

    /**
     * Only settingsModel is null-checked; origin may be null and recommendationRegionModel is
     * stored as given.
     */
    public RecommendationsUpdateState(LocationSelection origin, RecommendationRegionModel recommendationRegionModel, SettingsModel settingsModel, boolean shouldFetchRecommendations, boolean isDestinationDescriptionEditable) {
        Action.checkNotNullParameter(settingsModel, "settingsModel");
        this.origin = origin;
        this.recommendationRegionModel = recommendationRegionModel;
        this.settingsModel = settingsModel;
        this.shouldFetchRecommendations = shouldFetchRecommendations;
        this.isDestinationDescriptionEditable = isDestinationDescriptionEditable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RecommendationsUpdateState)) {
            return false;
        } else {
            RecommendationsUpdateState state = (RecommendationsUpdateState) other;
            // Fields are compared in declaration order, stopping at the first difference.
            if (!Action.areEqual(this.origin, state.origin)) {
                return false;
            } else if (!Action.areEqual(this.recommendationRegionModel, state.recommendationRegionModel)) {
                return false;
            } else if (!Action.areEqual(this.settingsModel, state.settingsModel)) {
                return false;
            } else if (this.shouldFetchRecommendations != state.shouldFetchRecommendations) {
                return false;
            } else {
                return this.isDestinationDescriptionEditable == state.isDestinationDescriptionEditable;
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null origin hashes as 0. With a null origin, region and settings hashing to 1, fetch
        // true and editable false, the steps give 1, 32, 993 and then 993*31+0 = 30783.
        int result = this.origin == null ? 0 : this.origin.hashCode();
        result = result * 31 + this.recommendationRegionModel.hashCode();
        result = result * 31 + this.settingsModel.hashCode();
        result = result * 31 + (this.shouldFetchRecommendations ? 1 : 0);
        return result * 31 + (this.isDestinationDescriptionEditable ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "RecommendationsUpdateState(origin=" + this.origin + ", recommendationRegionModel=" + this.recommendationRegionModel + ", settingsModel=" + this.settingsModel + ", shouldFetchRecommendations=" + this.shouldFetchRecommendations + ", isDestinationDescriptionEditable=" + this.isDestinationDescriptionEditable + ')';
    }
}
