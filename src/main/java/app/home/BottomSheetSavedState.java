/*
 * Immutable parcelable value holding one float slide offset. writeToParcel writes only that float,
 * so CREATOR must read back exactly one float. Equality and hashing both go through the offset
 * alone.
 */
package app.home;

import android.os.Parcel;
import android.os.Parcelable;

import app.nav.flights.ParcelCreator;

/**
 * Saved view state holding the bottom sheet's slide offset.
 */
public final class BottomSheetSavedState implements Parcelable {
    public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new ParcelCreator(13);
    public final float slideOffset;

    public BottomSheetSavedState(float slideOffset) {
        this.slideOffset = slideOffset;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BottomSheetSavedState)) {
            return false;
        }
        BottomSheetSavedState state = (BottomSheetSavedState) other;
        // Float.compare rather than == makes NaN equal to itself and tells 0.0 from -0.0, which
        // keeps equals consistent with Float.hashCode.
        return Float.compare(slideOffset, state.slideOffset) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(slideOffset);
    }

    @Override
    public final String toString() {
        return "ViewSavedState(slideOffset=" + slideOffset + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeFloat(slideOffset);
    }
}
