/*
 * A small value type: a required date and an optional time, compared by both and parcelled by
 * writing each as Serializable.
 */
package app.flights.support;

import android.os.Parcel;
import android.os.Parcelable;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

import app.nav.flights.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

/**
 * A flight's day and, when known, its departure time.
 */
public final class FlightSearchCriteria implements Parcelable {
    public static final Parcelable.Creator<FlightSearchCriteria> CREATOR = new ParcelCreator(6);
    public final LocalDate date;
    public final LocalTime time;

    public FlightSearchCriteria(LocalDate date, LocalTime time) {
        // A null date throws here, at construction.
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.time = time;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof FlightSearchCriteria)) {
            return false;
        }
        FlightSearchCriteria other = (FlightSearchCriteria) object;
        // Two null times count as equal.
        return date.equals(other.date) && Intrinsics.areEqual(time, other.time);
    }

    @Override
    public final int hashCode() {
        // Example: a null time gives the hash date.hashCode() * 31.
        return date.hashCode() * 31 + (time == null ? 0 : time.hashCode());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Date then time; the creator must read them back in this order, and a null time is
        // written as null.
        dest.writeSerializable(date);
        dest.writeSerializable(time);
    }
}
