/*
 * Parcelable snapshot of a first-load flag, a slide offset and an optional strategy-buttons flag.
 * It has value equality and hashing over all three fields. writeToParcel writes them in a fixed
 * order, with an extra presence int for the nullable Boolean.
 */
package app.flights.support;

import android.os.Parcel;
import android.os.Parcelable;

import app.nav.flights.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class ViewSavedState implements Parcelable {
    public static final Creator CREATOR = new ParcelCreator(4);
    /**
     * Boxed so that it can also be null, a case writeToParcel encodes separately.
     */
    public final Boolean flightsStrategyButtonsActivated;
    public final boolean isFirstLoad;
    public final float slideOffset;

    public ViewSavedState(boolean isFirstLoad, float slideOffset, Boolean flightsStrategyButtonsActivated) {
        this.isFirstLoad = isFirstLoad;
        this.slideOffset = slideOffset;
        this.flightsStrategyButtonsActivated = flightsStrategyButtonsActivated;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ViewSavedState)) {
            return false;
        } else {
            ViewSavedState viewSavedState = (ViewSavedState)object;
            if (this.isFirstLoad != viewSavedState.isFirstLoad) {
                return false;
            } else if (Float.compare(slideOffset, viewSavedState.slideOffset) != 0) {
                return false;
            } else
                return Intrinsics.areEqual(flightsStrategyButtonsActivated,
                        viewSavedState.flightsStrategyButtonsActivated);
        }
    }

    public final int hashCode() {
        int result = 0;
        if (this.isFirstLoad) {
            result = 1;
        }

        // The local slideOffset is reused below for the third field's hash. Example: first load
        // true, offset 0.0f (hash 0) and a null flag give (1*31+0)*31+0 = 961.
        int slideOffset = Float.hashCode(this.slideOffset);
        result = (result * 31 + slideOffset) * 31;
        Boolean flightsStrategyButtonsActivated = this.flightsStrategyButtonsActivated;
        if (flightsStrategyButtonsActivated == null) {
            slideOffset = 0;
        } else {
            slideOffset = flightsStrategyButtonsActivated.hashCode();
        }
        return result + slideOffset;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ViewSavedState(isFirstLoad=");
        sb.append(isFirstLoad);
        sb.append(", slideOffset=");
        sb.append(this.slideOffset);
        sb.append(", flightsStrategyButtonsActivated=");
        sb.append(this.flightsStrategyButtonsActivated);
        sb.append(')');
        return sb.toString();
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");

        // Booleans are written as the ints 1 and 0.
        dest.writeInt(isFirstLoad ? 1 : 0);
        dest.writeFloat(slideOffset);
        Boolean flightsStrategyButtonsActivated = this.flightsStrategyButtonsActivated;
        // The nullable Boolean takes a presence int followed, only when present, by its value, so
        // null writes 0 and TRUE writes 1 then 1.
        if (flightsStrategyButtonsActivated == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(
                    flightsStrategyButtonsActivated ? 1 : 0);
        }
    }
}
