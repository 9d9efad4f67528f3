/*
 * Parcelable holder of an origin and a destination LocationSelection, either of which may be null.
 * copy builds a changed instance. Equality and hashing treat two null sides as matching, and the
 * parcel form writes both sides as nested parcelables.
 */
package routeselection;

import android.os.Parcel;
import android.os.Parcelable;

import app.locationselection.EventParcelCreator;

import com.dravarel.discovery.entity.LocationSelection;

import wc.d_2;

public final class NullableRouteSelection implements Parcelable {
    public static final Parcelable.Creator<NullableRouteSelection> CREATOR =
        new EventParcelCreator(1);

    public final LocationSelection originSelection;
    public final LocationSelection destinationSelection;

    public NullableRouteSelection(LocationSelection originSelection, LocationSelection destinationSelection) {
        this.originSelection = originSelection;
        this.destinationSelection = destinationSelection;
    }

    public static NullableRouteSelection copy(NullableRouteSelection before,
                                               LocationSelection origin, LocationSelection destination, int mask) {
        // Each set bit in mask keeps that side from before instead of the passed value: bit 1 is
        // origin, bit 2 is destination. For example, mask 2 with a new origin gives (origin,
        // before.destinationSelection), and mask 3 reproduces before.
        if ((mask & 1) != 0) {
            origin = before.originSelection;
        }
        if ((mask & 2) != 0) {
            destination = before.destinationSelection;
        }
        // Calling getClass() makes a null before throw NullPointerException even when mask is 0
        // and before is never read.
        before.getClass();
        return new NullableRouteSelection(origin, destination);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof NullableRouteSelection)) {
                return false;
            }
            else {
                NullableRouteSelection selection = (NullableRouteSelection)other;
                if (!d_2.d(this.originSelection, selection.originSelection)) {
                    return false;
                }
                else if (!d_2.d(this.destinationSelection, selection.destinationSelection)) {
                    return false;
                }
            }
        }

        return true;
    }

    public final int hashCode() {
        int hash = 0;
        LocationSelection source = this.originSelection;
        int originSelection;
        if(source != null) {
            originSelection = source.hashCode();
        }
        else {
            // A null side counts as 0; for example, with both sides null the hash is 0 * 31 + 0 =
            // 0.
            originSelection = 0;
        }

        LocationSelection target = this.destinationSelection;
        if(target != null) {
            hash = target.hashCode();
        }

        return originSelection * 31 + hash;
    }

    public final String toString() {
        return "NullableRouteSelection(originSelection=" + this.originSelection + ", destinationSelection=" + this.destinationSelection + ")";
    }

    public final void writeToParcel(Parcel dest, int i) {
        d_2.m(dest, "out");
        // Both sides are written even when null; writeParcelable records null so the reader can
        // restore it.
        dest.writeParcelable(this.originSelection, i);
        dest.writeParcelable(this.destinationSelection, i);
    }
}
