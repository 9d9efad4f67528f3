package app.flights.support;

import android.os.Parcel;
import android.os.Parcelable;

import app.nav.flights.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

/**
 * A chosen day with no price for the leg.
 */
public final class SingleItemState extends JourneyLeg {
    public static final Parcelable.Creator<SingleItemState> CREATOR = new ParcelCreator(11);

    public SingleItemState(FlightSearchCriteria flightDate) {
        super(flightDate);
        Intrinsics.checkNotNullParameter(flightDate, "flightDate");
    }

    @Override
    public final String key() {
        return "";
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof SingleItemState && flightDate.equals(((SingleItemState) object).flightDate);
    }

    @Override
    public final int hashCode() {
        return flightDate.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        flightDate.writeToParcel(dest, flags);
    }
}
