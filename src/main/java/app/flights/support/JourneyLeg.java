package app.flights.support;

import android.os.Parcelable;

/**
 * The price shown for one leg on its chosen day: a PriceQuote, or SingleItemState when the day
 * has no price.
 */
public abstract class JourneyLeg implements Parcelable {
    public final FlightSearchCriteria flightDate;

    JourneyLeg(FlightSearchCriteria flightDate) {
        this.flightDate = flightDate;
    }

    public final FlightSearchCriteria getFlightDate() {
        return flightDate;
    }

    /** What the price view shows; a change of key animates the price. */
    public abstract String key();

    @Override
    public final int describeContents() {
        return 0;
    }
}
