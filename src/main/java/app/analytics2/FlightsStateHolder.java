/*
 * Parcelable wrapper around one FlightsStrategy that is checked against null on construction.
 * Equality, hashing and toString all delegate to that strategy.
 */
package app.analytics2;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravarel.discovery.presentation.flights.FlightsStrategy;
import app.nav.flights.ParcelCreator;
import support.RuntimeHelpers;

public final class FlightsStateHolder implements Parcelable {
    public static final Parcelable.Creator<FlightsStateHolder> CREATOR = new ParcelCreator(22);
    public final FlightsStrategy flightsStrategy;

    public FlightsStateHolder(FlightsStrategy flightsStrategy) {
        RuntimeHelpers.checkNotNullParameter(flightsStrategy, "flightsStrategy");
        this.flightsStrategy = flightsStrategy;
    }

    /**
     * Returns 0, so no file descriptors are flagged.
     */
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlightsStateHolder)) {
            return false;
        }
        // Two holders are equal exactly when areEqual finds their strategies equal.
        if (!RuntimeHelpers.areEqual(this.flightsStrategy, ((FlightsStateHolder) obj).flightsStrategy)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.flightsStrategy.hashCode();
    }

    public String toString() {
        // The text form uses the label SavedState.
        return "SavedState(flightsStrategy=" + this.flightsStrategy + ')';
    }

    public void writeToParcel(Parcel parcel, int i) {
        RuntimeHelpers.checkNotNullParameter(parcel, "out");
        // The strategy is the only data written; writeParcelable stores its class ahead of its
        // contents so the reader can rebuild the right type.
        parcel.writeParcelable(this.flightsStrategy, i);
    }
}
