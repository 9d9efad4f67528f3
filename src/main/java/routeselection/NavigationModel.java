/*
 * Parcelable pair of a route direction and a list or map display mode. RouteSelectionChangeHandler
 * compares old and new values of it to find direction and mode switches.
 */
package routeselection;

import android.os.Parcel;
import android.os.Parcelable;

import app.locationselection.EventParcelCreator;
import app.selection.model.ListMapMode;

import com.dravarel.discovery.entity.RouteDirection;

import wc.d_2;

public final class NavigationModel implements Parcelable {
    public static final Parcelable.Creator<NavigationModel> CREATOR = new EventParcelCreator(3);
    public final ListMapMode type;
    public final RouteDirection routeDirection;

    public NavigationModel(RouteDirection routeDirection, ListMapMode type) {
        d_2.m(routeDirection, "routeDirection");
        d_2.m(type, "type");
        this.routeDirection = routeDirection;
        this.type = type;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof NavigationModel)) {
                return false;
            } else {
                NavigationModel model = (NavigationModel) other;
                // Both fields are enum constants, so identity comparison is equality.
                if (this.routeDirection != model.routeDirection) {
                    return false;
                } else if (this.type != model.type) {
                    return false;
                }
            }
        }

        return true;
    }

    public final int hashCode() {
        int directionHash = this.routeDirection.hashCode();
        // Direction hash * 31 + mode hash, consistent with the two-field equals.
        return directionHash * 31 + this.type.hashCode();
    }

    public final String toString() {
        return "NavigationModel(routeDirection=" + this.routeDirection + ", type=" + this.type + ')';
    }

    public final void writeToParcel(Parcel dest, int i) {
        d_2.m(dest, "out");
        // Stored by constant name, direction first and then mode, so both this order and the names
        // make up the parcel format that the creator must read.
        dest.writeString(this.routeDirection.name());
        dest.writeString(this.type.name());
    }
}
