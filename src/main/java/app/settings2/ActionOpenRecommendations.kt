/*
 * Holds a RecommendationFlowModel as the single argument for the navigation action that opens
 * recommendations. getArguments wraps the model in a Bundle under the key
 * "recommendationFlowModel". It checks the model's class at runtime and stores it as Parcelable
 * first, or as Serializable if the class is not Parcelable.
 */
package app.settings2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dravarel.discovery.R
import com.dravarel.discovery.entity.recommendations.RecommendationFlowModel
import java.io.Serializable

data class ActionOpenRecommendations(
    val recommendationFlowModel: RecommendationFlowModel
) : NavDirections {
    override fun getActionId() = R.id.actionOpenRecommendations
    override fun getArguments() = Bundle().apply {
        // Parcelable is tried first, so a class implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(RecommendationFlowModel::class.java)) {
            putParcelable("recommendationFlowModel",
                this@ActionOpenRecommendations.recommendationFlowModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RecommendationFlowModel::class.java)) {
            putSerializable("recommendationFlowModel",
                this@ActionOpenRecommendations.recommendationFlowModel as Serializable)
        } else {
            // This branch throws on every call whenever the model class implements neither
            // interface.
            throw UnsupportedOperationException(RecommendationFlowModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }
}
