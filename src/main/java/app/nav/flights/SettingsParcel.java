/*
 * Wraps a SettingsModel so it can be saved and restored through a Parcel, delegating serialization
 * entirely to the model. Writing passes the model's own writeToParcel, and restoring goes through
 * ParcelCreator id 0, which reads it back via SettingsModel.CREATOR.
 */
package app.nav.flights;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravarel.discovery.entity.settings.SettingsModel;

public final class SettingsParcel extends ParcelableState {
    /**
     * Id 0 selects the SettingsParcel branch of the shared creator.
     */
    public static final Parcelable.Creator<SettingsParcel> CREATOR = new ParcelCreator(0);
    public final SettingsModel model;

    public SettingsParcel(SettingsModel model) {
        wc.d_2.m(model, "model");
        this.model = model;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Equality and hashing depend only on the wrapped model.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SettingsParcel)) {
            return false;
        }
        SettingsParcel settingsParcel = (SettingsParcel) o;
        return wc.d_2.d(this.model, settingsParcel.model);
    }

    public final int hashCode() {
        return this.model.hashCode();
    }

    public final String toString() {
        return "Settings(model=" + this.model + ")";
    }

    /**
     * Writes the model's fields inline, with no marker or class name, so the reader must know the
     * type in advance.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        wc.d_2.m(parcel, "out");
        this.model.writeToParcel(parcel, flags);
    }
}
