/*
 * Builds the actions that lead from the flights screen to settings and to recommendations.
 */
package pelbelia

import app.flights.support.ActionOpenRecommendations
import app.flights.support.ActionOpenSettings
import com.dravarel.discovery.entity.RevealAnimationSettings
import com.dravarel.discovery.entity.recommendations.RecommendationFlowModel
import com.dravarel.discovery.entity.settings.SettingsModel

/** The navigation actions that leave the flights screen. */
class PelbeLiaConstants {

    /**
     * Passes its arguments into the action unchanged; revealAnimationSettings may be null.
     */
    fun toSettings(model: SettingsModel, isDuringSelectionFlow: Boolean, revealAnimationSettings: RevealAnimationSettings?) =
        ActionOpenSettings(model, isDuringSelectionFlow, revealAnimationSettings)

    fun toRecommendations(recommendationFlowModel: RecommendationFlowModel) = ActionOpenRecommendations(recommendationFlowModel)

    companion object {
        // The class holds no state, so one shared instance serves all callers; @JvmField makes
        // Java see it as a static field.
        @JvmField
        val defaultConfig = PelbeLiaConstants()
    }
}
