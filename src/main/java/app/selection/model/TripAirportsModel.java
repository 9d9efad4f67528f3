/*
 * For one route direction, holds the airports that have routes and every airport paired with its
 * availability, as an immutable parcelable value. writeToParcel lays out the direction name
 * followed by two counted lists, and equality and hashing cover all three fields.
 */
package app.selection.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.flights.navigation.CollectionStrings;
import app.locationselection.EventParcelCreator;

import com.dravarel.discovery.entity.Airport;
import com.dravarel.discovery.entity.RouteDirection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import wc.Intrinsics;

public final class TripAirportsModel implements Parcelable {
    public final List<Airport> availableRoutes;
    public final List<RouteAvailability> allAirports;
    public final RouteDirection routeDirection;

    public static final Parcelable.Creator<TripAirportsModel> CREATOR = new EventParcelCreator(15);

    /**
     * Only the direction is checked; hashCode and writeToParcel dereference both lists, so they
     * must be non-null, and allAirports must be passed as an ArrayList though the field is a List.
     */
    public TripAirportsModel(RouteDirection routeDirection, List<Airport> availableRoutes, ArrayList<RouteAvailability> allAirports) {
        Intrinsics.checkNotNullParameter(routeDirection, "routeDirection");
        this.routeDirection = routeDirection;
        this.availableRoutes = availableRoutes;
        this.allAirports = allAirports;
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
        if (!(obj instanceof TripAirportsModel)) {
            return false;
        }
        TripAirportsModel tripAirportsModel = (TripAirportsModel) obj;
        return this.routeDirection == tripAirportsModel.routeDirection && Intrinsics.areEqual(this.availableRoutes, tripAirportsModel.availableRoutes) && Intrinsics.areEqual(this.allAirports, tripAirportsModel.allAirports);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes direction and availableRoutes first, then adds the allAirports hash.
        return this.allAirports.hashCode() + CollectionStrings.b(this.availableRoutes, this.routeDirection.hashCode() * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("TripAirportsModel(routeDirection=");
        sb2.append(this.routeDirection);
        sb2.append(", availableRoutes=");
        sb2.append(this.availableRoutes);
        sb2.append(", allAirports=");
        return CollectionStrings.g(sb2, this.allAirports, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The direction is stored by constant name, so the reader must map that name back to the
        // same constant.
        out.writeString(this.routeDirection.name());
        List<Airport> list = this.availableRoutes;
        // Each list is a count followed by its items, with no null flag; for 2 routes and 3
        // airports the layout is name, 2, two airports, 3, then three airport-and-flag records.
        out.writeInt(list.size());
        Iterator<Airport> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(out, flags);
        }
        List<RouteAvailability> list2 = this.allAirports;
        out.writeInt(list2.size());
        Iterator<RouteAvailability> it2 = list2.iterator();
        while (it2.hasNext()) {
            it2.next().writeToParcel(out, flags);
        }
    }
}
