package app.flights.support;

import android.os.Parcel;
import android.os.Parcelable;

import app.nav.flights.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

/**
 * A leg's price on its day, in the given currency.
 */
public final class PriceQuote extends JourneyLeg {
    public static final Parcelable.Creator<PriceQuote> CREATOR = new ParcelCreator(10);
    public final double amount;
    public final String currency;

    public PriceQuote(double amount, String currency, FlightSearchCriteria flightDate) {
        super(flightDate);
        Intrinsics.checkNotNullParameter(flightDate, "flightDate");
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public final String key() {
        return amount + " " + currency;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof PriceQuote)) {
            return false;
        }
        PriceQuote other = (PriceQuote) object;
        return Double.compare(amount, other.amount) == 0 && Intrinsics.areEqual(currency, other.currency)
                && flightDate.equals(other.flightDate);
    }

    @Override
    public final int hashCode() {
        return (Double.hashCode(amount) * 31 + (currency == null ? 0 : currency.hashCode())) * 31 + flightDate.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(amount);
        dest.writeString(currency);
        flightDate.writeToParcel(dest, flags);
    }
}
