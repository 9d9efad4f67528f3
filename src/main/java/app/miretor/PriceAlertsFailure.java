/*
 * TitleModel wrapping one PriceAlertType; equality and hashing follow that constant, and
 * writeToParcel stores the constant's name as a string.
 */
package app.miretor;

import android.os.Parcel;
import android.os.Parcelable;

import app.nav.flights.ParcelCreator;

import routeselection.TitleModel;

public final class PriceAlertsFailure extends TitleModel {
    public static final Parcelable.Creator<PriceAlertsFailure> CREATOR = new ParcelCreator(26);
    public final PriceAlertType type;

    public PriceAlertsFailure(PriceAlertType type) {
        // type goes through checkParameter before it is stored; hashCode and writeToParcel
        // dereference it, so it must not be null.
        runtime.KotlinSupport.checkParameter(type, "type");
        this.type = type;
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
            if (o instanceof PriceAlertsFailure) {
                PriceAlertsFailure other = (PriceAlertsFailure) o;
                // Enum constants are single instances, so == here gives the same answer as equals.
                if (this.type == other.type) {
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
        // Enum.hashCode is the identity hash, so this value can differ between process runs.
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append("PriceAlertsFailure(type=");
        PriceAlertType value = this.type;

        builder.append(value);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        runtime.KotlinSupport.checkParameter(out, "out");
        // The name, e.g. "RemoveSubscription", is what gets written, so renaming a constant
        // changes the parcelled text.
        out.writeString(this.type.name());
    }
}
