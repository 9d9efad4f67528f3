/*
 * Holds a route selection that is checked as non-null in the constructor, together with an
 * optional navigation model, and parcels both. Equality, hashing and text output all use exactly
 * these two fields, so two states holding equal parts are interchangeable. The parcel carries no
 * length or version, so writeToParcel and the creator keyed by 5 must change together.
 */
package routeselection;

import android.os.Parcel;
import android.os.Parcelable;

import app.locationselection.EventParcelCreator;

import common.ResourceSupport;

/**
 * Restorable state. The route selection is required, but the navigation model is optional and may
 * be null.
 */
public final class RouteSelectionState implements Parcelable {

    public final NullableRouteSelection routeSelection;

    public final NavigationModel navigationModel;

    public RouteSelectionState(NullableRouteSelection routeSelection, NavigationModel navigationModel) {
        ResourceSupport.checkNotNullParameter(routeSelection, "routeSelection");
        this.routeSelection = routeSelection;
        this.navigationModel = navigationModel;
    }

    /**
     * The creator keyed by 5 must read the route selection, then the 0/1 flag, then the navigation
     * model only when the flag is 1.
     */
    public static final Parcelable.Creator<RouteSelectionState> CREATOR = new EventParcelCreator(5);

    @Override
    public int hashCode() {
        // Multiplying by 31 mixes the two fields. A route hash of 5 with a null model gives 155,
        // and with a model hash of 7 gives 162.
        int hash = routeSelection.hashCode() * 31;
        NavigationModel navigationModel = this.navigationModel;
        // A null navigation model adds 0 to the hash.
        return hash + (navigationModel != null ? navigationModel.hashCode() : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without touching any field.
        if (!(other instanceof RouteSelectionState)) {
            return false;
        }
        RouteSelectionState that = (RouteSelectionState) other;
        if (!ResourceSupport.areEqual(routeSelection, that.routeSelection)) {
            return false;
        }
        if (!ResourceSupport.areEqual(navigationModel, that.navigationModel)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // A null model appears as navigationModel=null, because StringBuilder.append writes null
        // as that text.
        StringBuilder sb = new StringBuilder("RouteSelectionState(routeSelection=");
        sb.append(routeSelection);
        sb.append(", navigationModel=");
        sb.append(navigationModel);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ResourceSupport.checkNotNullParameter(out, "out");
        // The route selection goes first and has no flag, because the constructor rejects null.
        routeSelection.writeToParcel(out, flags);
        NavigationModel navigationModel = this.navigationModel;
        // A leading 0 or 1 marks whether the optional navigation model follows
        if (navigationModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // A state without a model writes only the route selection and one int 0; with a model
            // it writes the route selection, 1 and the model's own data.
            navigationModel.writeToParcel(out, flags);
        }
    }
}
