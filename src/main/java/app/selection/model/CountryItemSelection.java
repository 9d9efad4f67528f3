/*
 * Selection of one country, identified only by its code string; equality, hashing and parcel
 * content all depend on that single code.
 */
package app.selection.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.locationselection.EventParcelCreator;

import wc.Intrinsics;

public final class CountryItemSelection extends ItemSelection {
    public final String countryCode;

    public static final Parcelable.Creator<CountryItemSelection> CREATOR = new EventParcelCreator(13);

    public CountryItemSelection(String countryCode) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        this.countryCode = countryCode;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountryItemSelection)) {
            return false;
        }
        return Intrinsics.areEqual(this.countryCode, ((CountryItemSelection) obj).countryCode);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Depends only on the code, just like equals, so selections of the same country hash
        // alike.
        return this.countryCode.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return androidx.activity.f_2.o(new StringBuilder("CountryItemSelection(countryCode="), this.countryCode, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.countryCode);
    }
}
