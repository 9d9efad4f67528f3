/*
 * Holds an origin and a destination selection string, either of which may be null, as an immutable
 * value that can be compared, hashed, printed and written to an Android Parcel.
 */
package routeselection;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.StringConcat;

import app.locationselection.EventParcelCreator;

import common.ResourceSupport;

public final class RouteModelDisplay implements Parcelable {

    public final String originSelection;

    public final String destinationSelection;

    public RouteModelDisplay(String originSelection, String destinationSelection) {
        this.originSelection = originSelection;
        this.destinationSelection = destinationSelection;
    }

    /**
     * The creator is shared code built with argument 4; whatever it reads must consume the two
     * strings in the same order that writeToParcel writes them.
     */
    public static final Parcelable.Creator<RouteModelDisplay> CREATOR = new EventParcelCreator(4);

    @Override
    public int hashCode() {
        String originSelection = this.originSelection;
        // A null field contributes 0, so the hash is origin hash times 31 plus destination hash,
        // and two values with both fields null hash to 0.
        int hash = (originSelection != null ? originSelection.hashCode() : 0) * 31;
        String destinationSelection = this.destinationSelection;
        return hash + (destinationSelection != null ? destinationSelection.hashCode() : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteModelDisplay)) {
            return false;
        }
        RouteModelDisplay that = (RouteModelDisplay) other;
        if (!ResourceSupport.areEqual(originSelection, that.originSelection)) {
            return false;
        }
        if (!ResourceSupport.areEqual(destinationSelection, that.destinationSelection)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RouteModelDisplay(originSelection=");
        sb.append(originSelection);
        sb.append(", destinationSelection=");
        // Closes the text with the destination and a final parenthesis, giving
        // RouteModelDisplay(originSelection=..., destinationSelection=...).
        return StringConcat.appendAndClose(sb, destinationSelection, ')');
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ResourceSupport.checkNotNullParameter(out, "out");
        // Origin is written before destination, and null strings are written as they are, so a
        // reader must take them back in this order.
        out.writeString(originSelection);
        out.writeString(destinationSelection);
    }
}
