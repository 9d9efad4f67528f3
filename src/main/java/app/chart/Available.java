/*
 * Availability state that carries a float height and can be written to a Parcel as that single
 * float.
 */
package app.chart;

import android.os.Parcel;
import android.os.Parcelable;

import app.nav.flights.ParcelCreator;

public final class Available extends AvailabilityState {
    public static final Parcelable.Creator<Available> CREATOR = new ParcelCreator(18);
    public final float height;

    public Available(float height) {
        this.height = height;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Float.compare makes NaN equal to NaN and treats 0.0f and -0.0f as different, which matches
     * Float.hashCode below.
     */
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Available) && Float.compare(this.height, ((Available) obj).height) == 0);
    }

    public final int hashCode() {
        return Float.hashCode(this.height);
    }

    public final String toString() {
        return "Available(height=" + this.height + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        wc.d_2.m(out, "out");
        // Only the height is written, so reading it back must read exactly one float.
        out.writeFloat(this.height);
    }

}
