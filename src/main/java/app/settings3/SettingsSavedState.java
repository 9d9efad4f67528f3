/*
 * A Parcelable wrapper that saves a SettingsModel. Writing is left entirely to the model's own
 * writeToParcel, and reading is done by the CREATOR.
 */
package app.settings3;

import android.os.Parcel;
import android.os.Parcelable;

import app.locationselection.EventParcelCreator;

import com.dravarel.discovery.entity.settings.SettingsModel;

import wc.d_2;

public final class SettingsSavedState implements Parcelable {
    /**
     * The CREATOR must read back exactly what writeToParcel writes: only the model's own data,
     * with no extra header from this class.
     */
    public static final Parcelable.Creator<SettingsSavedState> CREATOR = new EventParcelCreator(8);
    public final SettingsModel settingsModel;

    public SettingsSavedState(SettingsModel settingsModel) {
        d_2.m(settingsModel, "settingsModel");
        this.settingsModel = settingsModel;
    }

    @Override
    public final int describeContents() {
        // Returning 0 means no file descriptors are marked in the parcel contents.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        d_2.m(out, "out");
        // The flags are passed to the model unchanged, so any flags the caller sets reach the
        // model's writing code.
        this.settingsModel.writeToParcel(out, flags);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SettingsSavedState)) {
            return false;
        } else {
            if (!d_2.d(this.settingsModel, ((SettingsSavedState) other).settingsModel)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.settingsModel.hashCode();
    }

    @Override
    public final String toString() {
        return "SavedState(settingsModel=" + this.settingsModel + ')';
    }
}
