/*
 * Puts a single recommendation flow model into a Bundle under the key "recommendationFlowModel".
 * It pairs the Bundle with a fixed resource id that b() returns.
 */
package actions

import android.os.Bundle
import android.os.Parcelable
import com.dravarel.discovery.R
import com.dravarel.discovery.entity.recommendations.RecommendationFlowModel
import app.bundle.filter.d0_2
import java.io.Serializable

data class OpenRecommendationsAction(
  val recommendationFlowModel: RecommendationFlowModel
) : d0_2 {
  private val actionId: Int = R.id.actionOpenRecommendations

  @Suppress("CAST_NEVER_SUCCEEDS")
  override fun a(): Bundle {
    val result = Bundle()
    // The branch is chosen from the RecommendationFlowModel class, so it is the same on every
    // call. Parcelable is tried before Serializable. A class with neither interface makes a()
    // throw.
    if (Parcelable::class.java.isAssignableFrom(RecommendationFlowModel::class.java)) {
      result.putParcelable("recommendationFlowModel", this.recommendationFlowModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RecommendationFlowModel::class.java)) {
      result.putSerializable("recommendationFlowModel", this.recommendationFlowModel as Serializable)
    } else {
      throw UnsupportedOperationException(RecommendationFlowModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun b(): Int = actionId

  override fun toString(): String =
    "ActionOpenRecommendations(recommendationFlowModel=$recommendationFlowModel)"
}
