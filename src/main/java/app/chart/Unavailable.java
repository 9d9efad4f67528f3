/*
 * Fieldless availability state with a shared instance; writing it to a Parcel puts down a single
 * int and nothing else.
 */
package app.chart;

import android.os.Parcel;
import android.os.Parcelable;

import app.nav.flights.ParcelCreator;

public final class Unavailable extends AvailabilityState {
    /**
     * Shared instance; the class has no fields, so every instance behaves the same.
     */
    public static final Unavailable INSTANCE = new Unavailable();
    public static final Parcelable.Creator<Unavailable> CREATOR = new ParcelCreator(19);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        wc.d_2.m(out, "out");
        out.writeInt(1);
    }

}
