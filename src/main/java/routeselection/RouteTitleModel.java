/*
 * Value pair of optional origin and destination TitleModels, which RouteSelectionChangeHandler
 * publishes to the view model's location selection state subject.
 */
package routeselection;

import wc.d_2;

public final class RouteTitleModel {
    public final TitleModel destination;
    public final TitleModel origin;

    /**
     * The first argument is the origin and the second is the destination.
     */
    public RouteTitleModel(TitleModel titleModel, TitleModel titleModel2) {
        this.origin = titleModel;
        this.destination = titleModel2;
    }

    @Override
    public final boolean equals(Object other) {
        // Either side may be null; two null sides count as matching.
        if (this != other) {
            if (!(other instanceof RouteTitleModel)) {
                return false;
            }
            RouteTitleModel routeTitleModel = (RouteTitleModel) other;
            if (!d_2.d(this.origin, routeTitleModel.origin)) {
                return false;
            }
            if (!d_2.d(this.destination, routeTitleModel.destination)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TitleModel titleModel = this.origin;
        // A null side hashes as 0; for example, with only a destination set the hash is 0 * 31 +
        // the destination's hash.
        int iHashCode = (titleModel == null ? 0 : titleModel.hashCode()) * 31;
        TitleModel titleModel2 = this.destination;
        return iHashCode + (titleModel2 != null ? titleModel2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RouteTitleModel(origin=" + this.origin + ", destination=" + this.destination + ")";
    }
}
