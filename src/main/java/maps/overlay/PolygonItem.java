package maps.overlay;

import viewmodel.FlightsPerDayViewModel;

/** An item in a {@link PolygonManager}. */
public final class PolygonItem extends FlightsPerDayViewModel {

    public final PolygonManager manager;

    /**
     * Keeps the manager both in the superclass and in this typed field.
     */
    public PolygonItem(PolygonManager manager) {
        super(manager);
        this.manager = manager;
    }

}
