/*
 * Turns navigation arguments into action objects. Each of the three methods passes its arguments
 * straight to a new action's constructor and keeps nothing, so every call yields a fresh action.
 * The final id is the only state.
 */
package app.airports.callbacks;

import actions.OpenPelbeLiaAction;
import actions.OpenRecommendationsAction;
import actions.OpenSettingsAction;

import com.dravarel.discovery.entity.RevealAnimationSettings;
import com.dravarel.discovery.entity.recommendations.RecommendationFlowModel;
import com.dravarel.discovery.entity.settings.SettingsModel;
import com.dravarel.discovery.presentation.flights.FlightsStrategy;

/**
 * The navigation directions from route selection (flights, settings, recommendations); the
 * integer names the place that holds the instance.
 */
public final class AirportsCompanion {
    public final int id;

    public AirportsCompanion(int id) {
        this.id = id;
    }

    /**
     * The second argument is dropped, so the result equals an instance built with id alone.
     */
    public AirportsCompanion(int id, int unused) {
        this(id);
    }

    public final OpenPelbeLiaAction toFlights(FlightsStrategy.Normal flightsStrategy, String destinationIata) {
        return new OpenPelbeLiaAction(flightsStrategy, destinationIata);
    }

    /**
     * The flag and the reveal settings reach the action unchanged; nothing here reads or checks
     * them.
     */
    public final OpenSettingsAction toSettings(SettingsModel model, boolean isDuringSelectionFlow, RevealAnimationSettings revealAnimationSettings) {
        return new OpenSettingsAction(model, isDuringSelectionFlow, revealAnimationSettings);
    }

    public final OpenRecommendationsAction toRecommendations(RecommendationFlowModel recommendationFlowModel) {
        return new OpenRecommendationsAction(recommendationFlowModel);
    }
}
