/*
 * Navigation state that carries a location selection model; equality, hash code and toString are
 * all based on that model, and the parcel form is the model's own.
 */
package app.nav.flights;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.activity.result.ParcelCreator;
import checks.Checks;
import com.dravarel.discovery.entity.LocationSelectionModel;

public final class RouteSelectionAction extends ParcelableState {
    public static final Parcelable.Creator<RouteSelectionAction> CREATOR = new ParcelCreator(29);
    public final LocationSelectionModel locationSelectionModel;

    public RouteSelectionAction(LocationSelectionModel locationSelectionModel) {
        Checks.checkNotNullParameter(locationSelectionModel, "locationSelectionModel");
        this.locationSelectionModel = locationSelectionModel;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof RouteSelectionAction)) {
            return false;
        }

        RouteSelectionAction action = (RouteSelectionAction) obj;
        // Checks.areEqual compares the two models, so two actions with equal models count as the
        // same state.
        if (!Checks.areEqual(locationSelectionModel, action.locationSelectionModel)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Hash code is the model's, keeping it consistent with equals.
        return locationSelectionModel.hashCode();
    }

    @Override
    public final String toString() {
        LocationSelectionModel selection = locationSelectionModel;
        return "RouteSelection(locationSelectionModel=" + selection + ')';
    }

    @Override
    public final void writeToParcel(Parcel value, int i) {
        Checks.checkNotNullParameter(value, "out");
        // Writes the model directly with no class name or marker, so the matching read has to
        // begin at the model's first field.
        locationSelectionModel.writeToParcel(value, i);
    }
}
