/*
 * Wraps the single navigation argument "recommendationFlowModel" and rebuilds it from a Bundle.
 * fromBundle first points the bundle at this class's class loader, then throws for a missing key,
 * for a model type that is neither Parcelable nor Serializable, and for a stored null. Otherwise
 * it returns a new instance. equals, hashCode and toString all derive from that one model field,
 * so two instances match when their models do.
 */
package app.flights;

import android.os.Bundle;
import android.os.Parcelable;

import com.dravarel.discovery.entity.recommendations.RecommendationFlowModel;

import java.io.Serializable;

public final class RecommendationFragmentArgs implements androidx.navigation.NavArgs {

    public final RecommendationFlowModel recommendationFlowModel;

    public RecommendationFragmentArgs(RecommendationFlowModel recommendationFlowModel) {
        this.recommendationFlowModel = recommendationFlowModel;
    }

    public static final RecommendationFragmentArgs fromBundle(Bundle bundle) {
        wc.d_2.m(bundle, "bundle");
        // The class loader must be set before bundle.get so a Parcelable value can be unmarshalled
        // with the app's own classes.
        bundle.setClassLoader(RecommendationFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("recommendationFlowModel")) {
            throw new IllegalArgumentException(
                    "Required argument \"recommendationFlowModel\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(RecommendationFlowModel.class) && !Serializable.class.isAssignableFrom(RecommendationFlowModel.class)) {
            // This check depends only on the model's class, so for a given build it either always
            // passes or always throws.
            throw new UnsupportedOperationException(RecommendationFlowModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        } else {
            // A key that is present but maps to null falls through to the IllegalArgumentException
            // below instead of producing an instance.
            RecommendationFlowModel recommendationFlowModel = (RecommendationFlowModel) bundle.get("recommendationFlowModel");
            if (recommendationFlowModel != null) {
                return new RecommendationFragmentArgs(recommendationFlowModel);
            }
            throw new IllegalArgumentException("Argument \"recommendationFlowModel\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendationFragmentArgs)) {
            return false;
        }
        RecommendationFragmentArgs recommendationFragmentArgs = (RecommendationFragmentArgs) obj;
        if (!wc.d_2.d(this.recommendationFlowModel, recommendationFragmentArgs.recommendationFlowModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // fromBundle never builds an instance with a null model, so this does not guard against
        // null.
        return this.recommendationFlowModel.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RecommendationFragmentArgs(recommendationFlowModel=");
        sb.append(this.recommendationFlowModel);
        sb.append(")");
        return sb.toString();
    }
}
