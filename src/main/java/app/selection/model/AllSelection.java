/*
 * Field-free selection kept as one shared INSTANCE; with no equals override, comparisons are by
 * identity, so code should reuse INSTANCE.
 */
package app.selection.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.locationselection.EventParcelCreator;

import wc.Intrinsics;

public final class AllSelection extends ItemSelection {
    public static final AllSelection INSTANCE = new AllSelection();

    public static final Parcelable.Creator<AllSelection> CREATOR = new EventParcelCreator(14);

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
