/*
 * A Parcelable holder for two view-state flags, so the state survives being saved and restored.
 * Each flag is written as an int, 1 or 0, in a fixed order, and equals, hashCode and toString are
 * all based on both flags.
 */
package app.settings2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.f_2;

import app.nav.flights.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class ViewSavedState implements Parcelable {
    public static final Parcelable.Creator<ViewSavedState> CREATOR = new ParcelCreator(20);

    public final boolean hasRevealTriggered;
    public final boolean hasContentTransitionFinished;

    public ViewSavedState(
            boolean hasRevealTriggered,
            boolean hasContentTransitionFinished
    ) {
        this.hasRevealTriggered = hasRevealTriggered;
        this.hasContentTransitionFinished = hasContentTransitionFinished;
    }

    @Override
    public int describeContents() {
        // 0 tells Android that no special objects such as file descriptors are in the parcel.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ViewSavedState) {
                ViewSavedState that = (ViewSavedState) other;
                if (this.hasRevealTriggered == that.hasRevealTriggered) {
                    return this.hasContentTransitionFinished == that.hasContentTransitionFinished;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int i = this.hasRevealTriggered ? 1 : 0;
        // The results are 0, 1, 31 or 32; for example, true and false give 1*31 + 0 = 31, so each
        // combination hashes differently.
        return (i * 31 + (this.hasContentTransitionFinished ? 1 : 0));
    }

    @Override
    public String toString() {
        return f_2.q(new StringBuilder("ViewSavedState(hasRevealTriggered=").append(this.hasRevealTriggered)
                .append(", hasContentTransitionFinished="), this.hasContentTransitionFinished, ')');
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The order is hasRevealTriggered and then hasContentTransitionFinished, and whatever
        // reads the parcel must read the two ints in that same order.
        out.writeInt(this.hasRevealTriggered ? 1 : 0);
        out.writeInt(this.hasContentTransitionFinished ? 1 : 0);
    }
}
