/*
 * An option that holds a region's RegionModel; two of them are equal when their models are equal.
 */
package listitems;

import java.util.Objects;

import app.airports3.RegionModel;
import app.store.async.LocationResult2;

/** The chip of a region, shown with the region's name and icon. */
public final class ClearFilterOption extends LocationResult2 {
    public final RegionModel visual;

    public ClearFilterOption(RegionModel visual) {
        this.visual = visual;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ClearFilterOption && Objects.equals(visual, ((ClearFilterOption) other).visual);
    }

    @Override
    public final int hashCode() {
        // Calls visual.hashCode directly, so it needs a non-null visual, while equals accepts null
        // through Objects.equals.
        return visual.hashCode();
    }
}
