/*
 * Parcelable value holding a map point and a radius, with value equality over both fields. Writing
 * puts the coordinates first and the radius second, so the reading side behind CREATOR must read
 * them in that same order.
 */
package app.state3;

import android.os.Parcel;
import android.os.Parcelable;

import app.nav.flights.ParcelCreator;

import com.dravarel.discovery.entity.Coordinates;

import wc.d_2;

public final class LocationChooserData implements Parcelable {
    public static final Creator<LocationChooserData> CREATOR = new ParcelCreator(14);
    public final Coordinates coordinates;
    public final double radius;

    public LocationChooserData(Coordinates coordinates, double radius) {
        d_2.m((Object) coordinates, "coordinates");
        this.coordinates = coordinates;
        this.radius = radius;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LocationChooserData)) {
                return false;
            }
            LocationChooserData locationChooserData = (LocationChooserData) obj;
            // Double.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different, unlike
            // ==.
            return d_2.d((Object) this.coordinates, (Object) locationChooserData.coordinates) && Double.compare(this.radius, locationChooserData.radius) == 0;
        }
        return true;
    }

    public final int hashCode() {
        // For example, a coordinates hash of 2 and a radius of 0.0 give 2*31 +
        // Double.hashCode(0.0) = 62 + 0 = 62.
        return (this.coordinates.hashCode() * 31) + Double.hashCode(this.radius);
    }

    public final String toString() {
        return "LocationChooserData(coordinates=" + this.coordinates + ", radius=" + this.radius + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        d_2.m((Object) parcel, "out");
        this.coordinates.writeToParcel(parcel, i);
        parcel.writeDouble(this.radius);
    }
}
