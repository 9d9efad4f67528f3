/*
 * Describes a navigation action that carries one recommendation flow model to the destination with
 * the actionOpenRecommendations id, which the navigation framework reads through getActionId and
 * getArguments.
 */
package app.flights.support

import android.os.Bundle
import android.os.Parcelable
import com.dravarel.discovery.R
import com.dravarel.discovery.entity.recommendations.RecommendationFlowModel
import androidx.navigation.NavDirections as NavigationAction
import java.io.Serializable

data class ActionOpenRecommendations(
    val recommendationFlowModel: RecommendationFlowModel,
) : NavigationAction {

    override fun getActionId(): Int = R.id.actionOpenRecommendations

    override fun getArguments(): Bundle = Bundle().apply {
            // The branch is picked from the declared class, not the runtime instance, so every
            // call takes the same branch; a model class that is neither Parcelable nor
            // Serializable makes every call throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(RecommendationFlowModel::class.java)) {
                putParcelable("recommendationFlowModel", recommendationFlowModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RecommendationFlowModel::class.java)) {
                putSerializable("recommendationFlowModel", recommendationFlowModel as Serializable)
            } else {
                throw UnsupportedOperationException(
                    RecommendationFlowModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
}
