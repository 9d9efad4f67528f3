/*
 * Selection of one airport, identified only by its code string; equality, hashing and parcel
 * content all depend on that single code.
 */
package app.selection.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.locationselection.EventParcelCreator;

import wc.Intrinsics;

public final class AirportItemSelection extends ItemSelection {
    public final String iataCode;

    public static final Parcelable.Creator<AirportItemSelection> CREATOR = new EventParcelCreator(11);

    public AirportItemSelection(String iataCode) {
        Intrinsics.checkNotNullParameter(iataCode, "iataCode");
        this.iataCode = iataCode;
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
        if (!(obj instanceof AirportItemSelection)) {
            return false;
        }
        return Intrinsics.areEqual(this.iataCode, ((AirportItemSelection) obj).iataCode);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses only the code, matching equals, so two selections of the same airport always hash
        // alike.
        return this.iataCode.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return androidx.activity.f_2.o(new StringBuilder("AirportItemSelection(iataCode="), this.iataCode, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.iataCode);
    }
}
