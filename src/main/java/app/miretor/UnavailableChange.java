/*
 * TitleModel wrapping one NavigationSource constant; equals compares the constant by identity,
 * hashCode reuses its hash, and writeToParcel stores its name.
 */
package app.miretor;

import android.os.Parcel;
import android.os.Parcelable;

import app.nav.flights.ParcelCreator;

import routeselection.TitleModel;

public final class UnavailableChange extends TitleModel {
    public static final Parcelable.Creator<UnavailableChange> CREATOR = new ParcelCreator(27);
    public final NavigationSource type;

    public UnavailableChange(NavigationSource type) {
        // type goes through checkParameter before being stored; hashCode and writeToParcel
        // dereference it, so null is not allowed.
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
            if (o instanceof UnavailableChange) {
                UnavailableChange other = (UnavailableChange) o;
                // NavigationSource constants are single instances, so identity comparison matches
                // equals.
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
        // Enum.hashCode is the identity hash, so this value holds only within one process run.
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append("UnavailableChange(type=");
        NavigationSource value = this.type;

        builder.append(value);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        runtime.KotlinSupport.checkParameter(out, "out");
        // Writes the constant's name, "ORIGIN" or "SETTINGS", so renaming a constant changes what
        // is parcelled.
        out.writeString(this.type.name());
    }
}
