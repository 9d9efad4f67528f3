/*
 * Wraps a StandaloneLocationSelectionStrategy for saving and restoring through a Parcel. The
 * strategy is written as a nested Parcelable with its class name, so any concrete Parcelable
 * subtype can be stored. ParcelCreator id 1 reads it back with this class's loader and casts it to
 * the strategy type.
 */
package app.nav.flights;

import android.os.Parcel;

import com.dravarel.discovery.presentation.locationselection.StandaloneLocationSelectionStrategy;

public final class StandaloneLocationParcel extends ParcelableState {
    /**
     * Id 1 selects the matching readParcelable branch in the shared creator.
     */
    public static final Creator<StandaloneLocationParcel> CREATOR = new ParcelCreator(1);
    public final StandaloneLocationSelectionStrategy strategy;

    public StandaloneLocationParcel(StandaloneLocationSelectionStrategy strategy) {
        wc.d_2.m(strategy, "strategy");
        this.strategy = strategy;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Two instances are equal when their strategies compare equal; identity returns true
     * immediately.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StandaloneLocationParcel)) {
            return false;
        }
        StandaloneLocationParcel standaloneLocationParcel = (StandaloneLocationParcel) o;
        return wc.d_2.d(this.strategy, standaloneLocationParcel.strategy);
    }

    public final int hashCode() {
        return this.strategy.hashCode();
    }

    public final String toString() {
        return "StandaloneLocationSelection(strategy=" + this.strategy + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        wc.d_2.m(parcel, "out");
        // writeParcelable records the concrete class, which is what lets the reader's
        // readParcelable rebuild the right subtype.
        parcel.writeParcelable(this.strategy, flags);
    }
}
