package maps.overlay;

import viewmodel.FlightsPerDayViewModel;

/** An item in an {@link GroundOverlayManager}. */
public final class GroundOverlayItem extends FlightsPerDayViewModel {
    /**
     * Hands the manager only to the superclass and keeps no field of its own.
     */
    public GroundOverlayItem(GroundOverlayManager manager) {
        super(manager);
    }
}
