/*
 * TitleModel variant that carries one LocationSelection and is compared and hashed by that
 * selection alone. RouteSelectionChangeHandler builds one for each non-null side of a route
 * selection.
 */
package routeselection;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravarel.discovery.entity.LocationSelection;

import app.locationselection.EventParcelCreator;
import wc.d_2;

public final class LocationSelectionTitleModel extends TitleModel {
    /**
     * A shared EventParcelCreator class, built here with 6, reads this type back; it must read
     * exactly what writeToParcel writes.
     */
    public static final Parcelable.Creator<LocationSelectionTitleModel> CREATOR = new EventParcelCreator(6);

    public final LocationSelection locationSelection;

    public LocationSelectionTitleModel(LocationSelection locationSelection) {
        d_2.m(locationSelection, "locationSelection");
        this.locationSelection = locationSelection;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the contents flags are 0.
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof LocationSelectionTitleModel)) {
                return false;
            }
            LocationSelectionTitleModel locationSelectionTitleModel = (LocationSelectionTitleModel) other;
            if (!d_2.d(this.locationSelection, locationSelectionTitleModel.locationSelection)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Matches equals, which compares only locationSelection.
        return this.locationSelection.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "LocationSelectionTitleModel(locationSelection=" + this.locationSelection + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int parcelableFlags) {
        d_2.m(out, "out");
        // The whole parcel form is this one nested Parcelable, written with the caller's flags.
        out.writeParcelable(this.locationSelection, parcelableFlags);
    }
}
