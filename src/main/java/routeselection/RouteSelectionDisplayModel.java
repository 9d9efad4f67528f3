/*
 * Pairs a non-null navigation model with a non-null route selection in one Parcelable value.
 * Equality, hashing, text and parceling all work by passing the call to those two parts in turn,
 * navigation model first.
 */
package routeselection;

import android.os.Parcel;
import android.os.Parcelable;

import app.locationselection.EventParcelCreator;

import common.ResourceSupport;

public final class RouteSelectionDisplayModel implements Parcelable {

    public final NavigationModel navigationModel;

    public final RouteModelDisplay routeSelection;

    public RouteSelectionDisplayModel(NavigationModel navigationModel, RouteModelDisplay routeSelection) {
        // Both parts are rejected here if null, so hashCode, toString and writeToParcel
        // dereference them without null tests.
        ResourceSupport.checkNotNullParameter(navigationModel, "navigationModel");
        ResourceSupport.checkNotNullParameter(routeSelection, "routeSelection");
        this.navigationModel = navigationModel;
        this.routeSelection = routeSelection;
    }

    /**
     * Built with argument 2; it must read the navigation model and then the route selection,
     * matching the order in writeToParcel.
     */
    public static final Parcelable.Creator<RouteSelectionDisplayModel> CREATOR = new EventParcelCreator(2);

    @Override
    public int hashCode() {
        // Navigation model hash times 31 plus route selection hash, so the order of the two parts
        // affects the result.
        return routeSelection.hashCode() + (navigationModel.hashCode() * 31);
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
        if (!(other instanceof RouteSelectionDisplayModel)) {
            return false;
        }
        RouteSelectionDisplayModel that = (RouteSelectionDisplayModel) other;
        if (!ResourceSupport.areEqual(navigationModel, that.navigationModel)) {
            return false;
        }
        if (!ResourceSupport.areEqual(routeSelection, that.routeSelection)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RouteSelectionDisplayModel(navigationModel=");
        sb.append(navigationModel);
        sb.append(", routeSelection=");
        sb.append(routeSelection);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ResourceSupport.checkNotNullParameter(out, "out");
        // The navigation model writes its own data first, then the route selection appends its two
        // strings; swapping these calls would break any reader that expects this layout.
        navigationModel.writeToParcel(out, flags);
        routeSelection.writeToParcel(out, flags);
    }
}
