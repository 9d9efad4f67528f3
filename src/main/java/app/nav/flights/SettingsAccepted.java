/*
 * Action carrying the settings the user accepted; FlowCoordinator.navigate() merges them into the
 * search model and either submits the search or, when the flow is not shown, passes them on as a
 * search navigation event.
 */
package app.nav.flights;

import binding.BindingAdapters;
import checks.Checks;
import com.dravarel.discovery.entity.settings.SettingsModel;

public final class SettingsAccepted extends BindingAdapters {
    public final SettingsModel settingsModel;

    public SettingsAccepted(SettingsModel value) {
        Checks.checkNotNullParameter(value, "settingsModel");
        this.settingsModel = value;
    }

    @Override
    public final boolean equals(Object value) {
        if (this == value) {
            return true;
        }

        if (!(value instanceof SettingsAccepted)) {
            return false;
        }

        SettingsAccepted other = (SettingsAccepted) value;

        if (!Checks.areEqual(settingsModel, other.settingsModel)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Delegating to the settings model keeps the hash code consistent with equals, which
        // compares only that model.
        return settingsModel.hashCode();
    }

    @Override
    public final String toString() {
        SettingsModel model = settingsModel;
        return "SettingsAccepted(settingsModel=" + model + ')';
    }
}
