/*
 * Navigation state that carries a recommendation flow model, sent by FlowCoordinator when the
 * destination is a region whose description is still empty; equality, hash code and toString
 * follow the model.
 */
package app.nav.flights;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.activity.result.ParcelCreator;
import checks.Checks;
import com.dravarel.discovery.entity.recommendations.RecommendationFlowModel;

public final class RecommendationAction extends ParcelableState {
    public static final Parcelable.Creator<RecommendationAction> CREATOR = new ParcelCreator(28);
    public final RecommendationFlowModel recommendationFlowModel;

    public RecommendationAction(RecommendationFlowModel model) {
        Checks.checkNotNullParameter(model, "recommendationFlowModel");
        this.recommendationFlowModel = model;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof RecommendationAction)) {
            return false;
        }

        RecommendationAction action = (RecommendationAction) other;
        // Equality is decided by the wrapped model alone.
        if (!Checks.areEqual(recommendationFlowModel, action.recommendationFlowModel)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return recommendationFlowModel.hashCode();
    }

    @Override
    public final String toString() {
        RecommendationFlowModel model = recommendationFlowModel;
        return "Recommendation(recommendationFlowModel=" + model + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Checks.checkNotNullParameter(parcel, "out");
        // Unlike the sibling states, this uses Parcel.writeParcelable, which records the model's
        // class name before its contents, so reading it back needs readParcelable with a class
        // loader that can find that class.
        parcel.writeParcelable(recommendationFlowModel, flags);
    }
}
