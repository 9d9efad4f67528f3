package app.miretor;

import android.os.Parcel;
import android.os.Parcelable;

import app.flightitem.FlightDateError;
import app.nav.flights.ParcelCreator;

import routeselection.TitleModel;

/**
 * Error state for an invalid selection, identified by a non-null FlightDateError.
 */
public final class InvalidItemSelected extends TitleModel {
    /**
     * The creator index must stay distinct from the other ParcelCreator users.
     */
    public static final Parcelable.Creator<InvalidItemSelected> CREATOR = new ParcelCreator(25);
    public final FlightDateError errorTimeType;

    public InvalidItemSelected(FlightDateError errorTimeType) {
        runtime.KotlinSupport.checkParameter(errorTimeType, "errorTimeType");
        this.errorTimeType = errorTimeType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            boolean result;
            if (o instanceof InvalidItemSelected) {
                InvalidItemSelected other = (InvalidItemSelected) o;
                // Identity comparison is enough because FlightDateError is compared as an enum constant,
                // which its name() call in writeToParcel shows.
                if (this.errorTimeType == other.errorTimeType) {
                    result = true;
                    return result;
                }
            }

            result = false;
            return result;
        }
    }

    @Override
    public final int hashCode() {
        return this.errorTimeType.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append("InvalidItemSelected(errorTimeType=");
        FlightDateError value = this.errorTimeType;

        builder.append(value);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        runtime.KotlinSupport.checkParameter(out, "out");
        // The constant's name is parcelled, so renaming a FlightDateError constant breaks restoring
        // saved state.
        out.writeString(this.errorTimeType.name());
    }
}
