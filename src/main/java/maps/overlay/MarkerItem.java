package maps.overlay;

import viewmodel.FlightsPerDayViewModel;

/** An item in a {@link MarkerManager}. */
public final class MarkerItem extends FlightsPerDayViewModel {

    public final MarkerManager manager;

    /**
     * Keeps the manager both in the superclass and in this typed field.
     */
    public MarkerItem(MarkerManager manager) {
        super(manager);
        this.manager = manager;
    }

}
