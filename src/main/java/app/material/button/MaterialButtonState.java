/*
 * Saved view state for a material button that carries a checked flag on top of the parent's state.
 * It is written to and read back from a Parcel through the CREATOR.
 */
package app.material.button;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.j3_2;

import androidx.customview.view.AbsSavedState;

public final class MaterialButtonState extends AbsSavedState {
    public static final Parcelable.Creator<app.material.button.MaterialButtonState> CREATOR = new j3_2(8);
    public boolean checked;

    public MaterialButtonState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) classLoader = app.material.button.MaterialButtonState.class.getClassLoader();
        // The flag is stored as an int after the parent state; any value other than 1 reads as
        // false.
        checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Write order must mirror the constructor: the parent state first, then checked as 1 or 0.
        out.writeParcelable(getSuperState(), flags);
        out.writeInt(checked ? 1 : 0);
    }
}
