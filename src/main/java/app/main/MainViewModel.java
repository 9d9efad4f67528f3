/*
 * Holds the location state manager and a preferences holder. fetchLocation only forwards to the
 * manager's request and returns nothing.
 */
package app.main;

import app.holder.ProviderHolder;
import app.state.LocationStateManager;

/** The main screen's model: on a start without a deep link it asks for the user's location. */
public final class MainViewModel {
    public final LocationStateManager locationStateManager;
    public final ProviderHolder preferences;

    public MainViewModel(LocationStateManager locationStateManager, ProviderHolder preferences) {
        this.locationStateManager = locationStateManager;
        this.preferences = preferences;
    }

    public final void fetchLocation() {
        locationStateManager.request();
    }
}
