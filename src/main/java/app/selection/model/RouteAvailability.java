/*
 * Pairs an airport with a flag saying whether it is available, as an immutable parcelable value
 * compared on both fields.
 */
package app.selection.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.locationselection.EventParcelCreator;

import com.dravarel.discovery.entity.Airport;

import wc.Intrinsics;

public final class RouteAvailability implements Parcelable {
    public final Airport airport;
    public final boolean isAvailable;

    public static final Parcelable.Creator<RouteAvailability> CREATOR = new EventParcelCreator(9);

    public RouteAvailability(Airport airport, boolean isAvailable) {
        Intrinsics.checkNotNullParameter(airport, "airport");
        this.airport = airport;
        this.isAvailable = isAvailable;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteAvailability)) {
            return false;
        }
        RouteAvailability routeAvailability = (RouteAvailability) obj;
        // Two entries for the same airport with different flags are unequal.
        return Intrinsics.areEqual(this.airport, routeAvailability.airport) && this.isAvailable == routeAvailability.isAvailable;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Airport hash times 31, plus 1 when available or 0 when not; an airport hashing to 10
        // gives 311 when available and 310 when not.
        return (this.isAvailable ? 1 : 0) + (this.airport.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("RouteAvailability(airport=");
        sb2.append(this.airport);
        sb2.append(", isAvailable=");
        return androidx.activity.f_2.q(sb2, this.isAvailable, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The airport's own fields come first and the flag follows as int 1 or 0, so a reader must
        // read the airport before the flag.
        this.airport.writeToParcel(out, flags);
        out.writeInt(this.isAvailable ? 1 : 0);
    }
}
