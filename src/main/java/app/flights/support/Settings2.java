/*
 * Event wrapping a required settings model; equality and hashing delegate to that model.
 */
package app.flights.support;

import com.dravarel.discovery.entity.settings.SettingsModel;
import kotlin.jvm.internal.Intrinsics;

public final class Settings2 extends FlightsEvent {

    public final SettingsModel model;

    public Settings2(SettingsModel model) {
        // A null model throws here, which lets hashCode call model.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof Settings2)) {
            return false;
        } else {
            Settings2 settings = (Settings2)object;
            if (!Intrinsics.areEqual(model, settings.model)) {
                return false;
            } else
                return true;
        }
    }

    public final int hashCode() {
        return model.hashCode();
    }

    public final String toString() {
        // The text says Settings rather than Settings2.
        StringBuilder sb = new StringBuilder("Settings(model=");
        sb.append(this.model);
        sb.append(')');
        return sb.toString();
    }
}
