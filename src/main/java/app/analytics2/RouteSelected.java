/*
 * Throttled event carrying the chosen origin and destination selections and the settings in force;
 * all three are required, and all three define equality, hashing and text form.
 */
package app.analytics2;

import com.dravarel.discovery.entity.LocationSelection;
import com.dravarel.discovery.entity.settings.SettingsModel;

import runtime.KotlinHelpers;

public final class RouteSelected extends ThrottledEvent {
    public final LocationSelection originSelection;
    public final LocationSelection destinationSelection;
    public final SettingsModel settingsModel;

    /**
     * All three arguments must be non-null; each check throws before any field is stored.
     */
    public RouteSelected(LocationSelection originSelection, LocationSelection destinationSelection, SettingsModel settingsModel) {
        KotlinHelpers.checkNotNullParameter(originSelection, "originSelection");
        KotlinHelpers.checkNotNullParameter(destinationSelection, "destinationSelection");
        KotlinHelpers.checkNotNullParameter(settingsModel, "settingsModel");
        this.originSelection = originSelection;
        this.destinationSelection = destinationSelection;
        this.settingsModel = settingsModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteSelected)) {
            return false;
        }
        RouteSelected routeSelected = (RouteSelected) obj;
        if (!KotlinHelpers.areEqual(this.originSelection, routeSelected.originSelection)) {
            return false;
        }
        if (!KotlinHelpers.areEqual(this.destinationSelection, routeSelected.destinationSelection)) {
            return false;
        }
        if (!KotlinHelpers.areEqual(this.settingsModel, routeSelected.settingsModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (origin * 31 + destination) * 31 + settings; for example, hashes 1, 2 and 3
        // give (31 + 2) * 31 + 3 = 1026, while swapping origin and destination gives 1956.
        return this.settingsModel.hashCode() + ((this.destinationSelection.hashCode() + (this.originSelection.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "RouteSelected(originSelection=" + this.originSelection + ", destinationSelection=" + this.destinationSelection + ", settingsModel=" + this.settingsModel + ")";
    }
}
