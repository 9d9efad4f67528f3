/*
 * Immutable event holding an origin selection, a destination selection and a settings model, all
 * checked non-null at construction. equals compares the three fields in that order, and hashCode
 * and toString use the same fields. Two events with equal parts therefore compare equal and hash
 * alike.
 */
package app.flights.support;

import com.dravarel.discovery.entity.LocationSelection;
import com.dravarel.discovery.entity.settings.SettingsModel;
import kotlin.jvm.internal.Intrinsics;

public final class NewRecommendations extends FlightsEvent {
    public final LocationSelection destinationSelection;
    public final LocationSelection originSelection;
    public final SettingsModel settingsModel;

    public NewRecommendations(LocationSelection originSelection,
                              LocationSelection destinationSelection,
                              SettingsModel model) {
        // Every argument is checked here, which lets hashCode call each field without a null
        // guard.
        Intrinsics.checkNotNullParameter(originSelection, "originSelection");
        Intrinsics.checkNotNullParameter(destinationSelection, "destinationSelection");
        Intrinsics.checkNotNullParameter(model, "settingsModel");
        this.originSelection = originSelection;
        this.destinationSelection = destinationSelection;
        this.settingsModel = model;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof NewRecommendations)) {
            return false;
        } else {
            NewRecommendations other = (NewRecommendations)object;
            // Compared as origin, then destination, then settings; the first mismatch returns
            // false.
            if (!Intrinsics.areEqual(this.originSelection, other.originSelection)) {
                return false;
            } else if (!Intrinsics.areEqual(this.destinationSelection, other.destinationSelection)) {
                return false;
            } else
                return Intrinsics.areEqual(this.settingsModel, other.settingsModel);
        }
    }

    public final int hashCode() {
        int result = originSelection.hashCode();

        // Example: parts that hash to 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        result = ((result * 31 + destinationSelection.hashCode()) * 31 + settingsModel.hashCode());
        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NewRecommendations(originSelection=");
        sb.append(originSelection);
        sb.append(", destinationSelection=");
        sb.append(destinationSelection);
        sb.append(", settingsModel=");
        sb.append(settingsModel);
        sb.append(')');
        return sb.toString();
    }
}
