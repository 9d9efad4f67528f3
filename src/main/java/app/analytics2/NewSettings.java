/*
 * Event carrying a SettingsModel that is checked against null and built with ThrottledEvent's
 * default constructor. Equality, hash and toString depend only on that model.
 */
package app.analytics2;

import com.dravarel.discovery.entity.settings.SettingsModel;
import support.RuntimeHelpers;

public final class NewSettings extends ThrottledEvent {
    public final SettingsModel settingsModel;

    public NewSettings(SettingsModel settingsModel) {
        RuntimeHelpers.checkNotNullParameter(settingsModel, "settingsModel");
        this.settingsModel = settingsModel;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewSettings)) {
            return false;
        }
        // Two distinct event objects with equal models are equal, since areEqual compares the
        // models and not the events.
        if (!RuntimeHelpers.areEqual(this.settingsModel, ((NewSettings) obj).settingsModel)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.settingsModel.hashCode();
    }

    public String toString() {
        return "NewSettings(settingsModel=" + this.settingsModel + ')';
    }
}
