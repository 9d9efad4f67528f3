/*
 * Field-free selection kept as one shared INSTANCE; equality is by identity, so a second object
 * would never equal INSTANCE.
 */
package app.selection.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.locationselection.EventParcelCreator;

import wc.Intrinsics;

public final class AnySelection extends ItemSelection {
    public static final AnySelection INSTANCE = new AnySelection();

    public static final Parcelable.Creator<AnySelection> CREATOR = new EventParcelCreator(12);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }
}
