/*
 * Navigation argument holder for the route-selection screen. fromBundle reads the required "model"
 * entry from a Bundle and wraps it. Equality, hashing and printing all delegate to that single
 * model.
 */
package actions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.dravarel.discovery.entity.LocationSelectionModel;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class RouteSelectionFragmentArgs implements NavArgs {
    public final LocationSelectionModel model;

    public RouteSelectionFragmentArgs(LocationSelectionModel locationSelectionModel) {
        this.model = locationSelectionModel;
    }

    public static final RouteSelectionFragmentArgs fromBundle(Bundle bundle) {
        LocationSelectionModel locationSelectionModel;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting this class's loader first lets the Bundle unparcel the app's own
        // LocationSelectionModel type; with the default loader that lookup can fail.
        bundle.setClassLoader(RouteSelectionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("model")) {
            // This check depends only on the class, yet it runs on every call. It throws
            // UnsupportedOperationException when the model type is neither Parcelable nor
            // Serializable.
            if (!Parcelable.class.isAssignableFrom(LocationSelectionModel.class) && !Serializable.class.isAssignableFrom(LocationSelectionModel.class)) {
                throw new UnsupportedOperationException(LocationSelectionModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A key that is present but holds null is rejected just like a missing key, so
            // fromBundle never returns an instance whose model is null.
            locationSelectionModel = (LocationSelectionModel) bundle.get("model");
            if (locationSelectionModel == null) {
                throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        return new RouteSelectionFragmentArgs(locationSelectionModel);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteSelectionFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.model, ((RouteSelectionFragmentArgs) obj).model);
    }

    @Override
    public final int hashCode() {
        // Requires model to be non-null; an instance built directly with null throws here.
        return this.model.hashCode();
    }

    @Override
    public final String toString() {
        return "RouteSelectionFragmentArgs(model=" + this.model + ")";
    }
}
