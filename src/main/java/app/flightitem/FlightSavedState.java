/*
 * Parcelable record of an outbound and an inbound journey leg, either of which may be null, plus a
 * flight item and a strategy hash; equality and hashing cover all four fields.
 */
package app.flightitem;

import android.os.Parcel;
import android.os.Parcelable;

import app.flights.support.FlightItem;
import app.flights.support.JourneyLeg;
import app.nav.flights.ParcelCreator;
import wc.d_2;

public final class FlightSavedState implements Parcelable {

    /**
     * Android rebuilds instances through this Creator, so what it reads must follow the field
     * order of writeToParcel.
     */
    public static final Parcelable.Creator<FlightSavedState> CREATOR = new ParcelCreator(3);
    public final JourneyLeg outboundPriceModel;
    public final JourneyLeg inboundPriceModel;
    public final FlightItem flightItem;
    public final int flightsStrategyHashcode;

    public FlightSavedState(JourneyLeg outboundPriceModel, JourneyLeg inboundPriceModel, FlightItem flightItem, int flightsStrategyHashcode) {
        d_2.m(flightItem, "flightItem");
        this.outboundPriceModel = outboundPriceModel;
        this.inboundPriceModel = inboundPriceModel;
        this.flightItem = flightItem;
        this.flightsStrategyHashcode = flightsStrategyHashcode;
    }

    @Override
    public final int describeContents() {
        // 0 declares no file descriptors among the written contents.
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FlightSavedState)) return false;
        FlightSavedState fsavedstate = (FlightSavedState) o;
        if (!d_2.d(this.outboundPriceModel, fsavedstate.outboundPriceModel)) return false;
        if (!d_2.d(this.inboundPriceModel, fsavedstate.inboundPriceModel)) return false;
        if (!d_2.d(this.flightItem, fsavedstate.flightItem)) return false;
        return this.flightsStrategyHashcode == fsavedstate.flightsStrategyHashcode;
    }

    @Override
    public final int hashCode() {
        JourneyLeg searchPriceModel = this.outboundPriceModel;
        int hashcode = (searchPriceModel == null ? 0 : searchPriceModel.hashCode()) * 31;
        JourneyLeg searchpricemodel1 = this.inboundPriceModel;
        int withInbound = (hashcode + (searchpricemodel1 != null ? searchpricemodel1.hashCode() : 0)) * 31;
        // Null legs count as 0: with both legs null, item hash 5 and strategy hash 7, the partial
        // result is (0*31 + 0)*31 = 0, then 7 + (5 + 0)*31 = 162.
        return Integer.hashCode(this.flightsStrategyHashcode) + (this.flightItem.hashCode() + withInbound) * 31;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        d_2.m(out, "out");
        // The order is outbound leg, inbound leg, flight item, then the int; writeParcelable
        // accepts a null leg.
        out.writeParcelable(this.outboundPriceModel, flags);
        out.writeParcelable(this.inboundPriceModel, flags);
        out.writeParcelable(this.flightItem, flags);
        out.writeInt(this.flightsStrategyHashcode);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SavedState(outboundPriceModel=").append(this.outboundPriceModel).append(", inboundPriceModel=").append(this.inboundPriceModel).append(", flightItem=").append(this.flightItem).append(", flightsStrategyHashcode=");
        return androidx.activity.f_2.n(builder, this.flightsStrategyHashcode, ')');
    }
}
