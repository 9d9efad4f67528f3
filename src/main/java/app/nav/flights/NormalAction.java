/*
 * Flow result that carries a normal flight search strategy; equality, hash code and toString
 * follow the wrapped strategy, and parcelling delegates to it.
 */
package app.nav.flights;

import android.os.Parcel;
import android.os.Parcelable;
import checks.Checks;
import com.dravarel.discovery.presentation.flights.FlightsStrategy;

public final class NormalAction extends FlowAction {
    public static final Parcelable.Creator<NormalAction> CREATOR = new NormalActionCreator();
    public final FlightsStrategy.Normal flightsStrategy;

    /**
     * FlowCoordinator.submitSearch builds this once the search model converts to a full
     * SearchModel.
     */
    public NormalAction(FlightsStrategy.Normal parcelable) {
        Checks.checkNotNullParameter(parcelable, "flightsStrategy");
        flightsStrategy = parcelable;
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

        if (!(other instanceof NormalAction)) {
            return false;
        }

        NormalAction normalAction = (NormalAction) other;
        if (!Checks.areEqual(flightsStrategy, normalAction.flightsStrategy)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return flightsStrategy.hashCode();
    }

    @Override
    public final String toString() {
        FlightsStrategy.Normal strategy = flightsStrategy;
        return "Normal(flightsStrategy=" + strategy + ')';
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Checks.checkNotNullParameter(out, "out");
        // The parcel holds only the strategy's fields, which NormalActionCreator reads back
        // through FlightsStrategy.Normal.CREATOR, so both sides have to keep the same layout.
        flightsStrategy.writeToParcel(out, i);
    }
}
