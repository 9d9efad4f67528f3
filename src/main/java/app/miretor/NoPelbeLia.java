/*
 * TitleModel carrying one hasDefaultSettings flag; equals and hashCode look only at that flag, and
 * writeToParcel stores it as a single int.
 */
package app.miretor;

import android.os.Parcel;
import android.os.Parcelable;

import app.nav.flights.ParcelCreator;

import routeselection.TitleModel;

public final class NoPelbeLia extends TitleModel {
    public static final Parcelable.Creator<NoPelbeLia> CREATOR = new ParcelCreator(28);
    public final boolean hasDefaultSettings;

    public NoPelbeLia(boolean hasDefaultSettings) {
        this.hasDefaultSettings = hasDefaultSettings;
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
            if (o instanceof NoPelbeLia) {
                NoPelbeLia other = (NoPelbeLia) o;
                // Two instances are equal exactly when their flags match, e.g. NoPelbeLia(true)
                // equals any other NoPelbeLia(true).
                result = this.hasDefaultSettings == other.hasDefaultSettings;
            } else {
                result = false;
            }

            return result;
        }
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false to 0; the branch below reassigns 1 to a value that is already
        // 1.
        int value = this.hasDefaultSettings ? 1 : 0;
        int result = value;
        if (value != 0) {
            result = 1;
        }

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Output has the form "NoPelbeLia(hasDefaultSettings=false)".
        builder.append("NoPelbeLia(hasDefaultSettings=");
        builder.append(this.hasDefaultSettings);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        runtime.KotlinSupport.checkParameter(out, "out");
        // 1 means true and 0 means false.
        out.writeInt(this.hasDefaultSettings ? 1 : 0);
    }
}
