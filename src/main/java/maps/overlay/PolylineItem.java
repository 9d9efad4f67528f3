/*
 * Binds a polyline item to its PolylineManager, which is passed to the superclass and also kept in
 * manager.
 */
package maps.overlay;

import viewmodel.FlightsPerDayViewModel;

/** An item in a {@link PolylineManager}. */
public final class PolylineItem extends FlightsPerDayViewModel {

    public final PolylineManager manager;

    public PolylineItem(PolylineManager manager) {
        super(manager);
        this.manager = manager;
    }

}
