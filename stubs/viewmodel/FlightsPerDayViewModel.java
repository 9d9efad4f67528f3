// Stand-in for the Maps SDK utility library's MapObjectManager.Collection (android-maps-utils),
// under the name the app's copied maps/overlay items extend: an item kept by its manager.
package viewmodel;

import maps.OverlayManager;

public class FlightsPerDayViewModel {
    public final OverlayManager manager;

    public FlightsPerDayViewModel(OverlayManager manager) {
        this.manager = manager;
    }
}
