/*
 * Saved state for a bottom sheet behavior, holding its state, peek height and the hideable,
 * skip-collapsed and fit-to-contents flags. One constructor copies these from a
 * BaseBottomSheetBehavior. The other reads them back from a parcel in the same order that
 * writeToParcel writes them.
 */
package bottomsheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import androidx.appcompat.widget.j3_2;

import com.dravarel.discovery.app.ui.BaseBottomSheetBehavior;


public final class BottomSheetSavedState extends androidx.customview.view.AbsSavedState {
    public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new j3_2(13);
    public final int peekHeight;
    public final boolean fitToContents;
    public final boolean hideable;
    public final boolean skipCollapsed;
    public final int state;

    /**
     * Restores the super state first, then reads five ints in write order: state, peekHeight,
     * hideable, skipCollapsed, fitToContents. Changing either order breaks restoring.
     */
    public BottomSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.state = parcel.readInt();
        this.peekHeight = parcel.readInt();
        // Only 1 reads as true; 0 or any other int reads as false.
        this.hideable = parcel.readInt() == 1;
        this.skipCollapsed = parcel.readInt() == 1;
        this.fitToContents = parcel.readInt() == 1;
    }

    /**
     * Copies the five fields from the behavior at save time; later changes to the behavior do not
     * reach this object.
     */
    public BottomSheetSavedState(AbsSavedState superState, BaseBottomSheetBehavior behavior) {
        super(superState);
        this.state = behavior.state;
        this.peekHeight = behavior.peekHeight;
        this.hideable = behavior.hideable;
        this.skipCollapsed = behavior.skipCollapsed;
        this.fitToContents = behavior.fitToContents;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The super state goes first because the parcel constructor's super call reads it before
        // the five ints.
        parcel.writeParcelable(getSuperState(), flags);
        parcel.writeInt(this.state);
        parcel.writeInt(this.peekHeight);
        // Booleans become 1 or 0, so the reader's comparison with 1 recovers them.
        parcel.writeInt(this.hideable ? 1 : 0);
        parcel.writeInt(this.skipCollapsed ? 1 : 0);
        parcel.writeInt(this.fitToContents ? 1 : 0);
    }
}
