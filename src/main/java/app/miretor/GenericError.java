/*
 * TitleModel carrying a single retry flag, which equals and hashCode compare by value and
 * writeToParcel stores as one int.
 */
package app.miretor;

import android.os.Parcel;
import android.os.Parcelable;

import app.nav.flights.ParcelCreator;

import routeselection.TitleModel;

public final class GenericError extends TitleModel {
    public static final Parcelable.Creator<GenericError> CREATOR = new ParcelCreator(24);
    public final boolean retry;

    public GenericError(boolean retry) {
        this.retry = retry;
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
            if (o instanceof GenericError) {
                GenericError other = (GenericError) o;
                result = this.retry == other.retry;
            } else {
                result = false;
            }

            return result;
        }
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false to 0; the check below leaves 1 as it is, so the result always
        // equals value.
        int value = this.retry ? 1 : 0;
        int result = value;
        if (value != 0) {
            result = 1;
        }

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints the prefix "Generic", not the class name, e.g. "Generic(retry=true)".
        builder.append("Generic(retry=");
        builder.append(this.retry);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        runtime.KotlinSupport.checkParameter(out, "out");
        // The flag is stored as an int: 1 for true, 0 for false.
        out.writeInt(this.retry ? 1 : 0);
    }
}
