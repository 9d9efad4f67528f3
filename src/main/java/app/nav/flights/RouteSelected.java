/*
 * Immutable pair of an origin and a destination LocationSelection, compared field by field; both
 * must be non-null at construction.
 */
package app.nav.flights;

import com.dravarel.discovery.entity.LocationSelection;

import events.BindingAdapters;

import kotlin.jvm.internal.Intrinsics;

public final class RouteSelected extends BindingAdapters {

    public final LocationSelection originSelection;
    public final LocationSelection destinationSelection;

    /**
     * Each null argument is rejected by Intrinsics.checkNotNullParameter, which names the
     * parameter in its exception.
     */
    public RouteSelected(final LocationSelection originSelection, final LocationSelection destinationSelection) {
        super();
        Intrinsics.checkNotNullParameter(originSelection, "originSelection");
        Intrinsics.checkNotNullParameter(destinationSelection, "destinationSelection");
        this.originSelection = originSelection;
        this.destinationSelection = destinationSelection;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteSelected)) {
            return false;
        }
        final RouteSelected search = (RouteSelected) other;
        return Intrinsics.areEqual(this.originSelection, search.originSelection) && Intrinsics.areEqual(this.destinationSelection, search.destinationSelection);
    }

    @Override
    public final int hashCode() {
        // Order matters: origin hash 2 and destination hash 5 give 2*31+5 = 67, while swapping
        // them gives 5*31+2 = 157, in line with equals, which also tells the two apart.
        final int h = this.originSelection.hashCode();
        return (h * 31) + this.destinationSelection.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("RouteSelected(originSelection=");
        builder.append(this.originSelection);
        builder.append(", destinationSelection=");
        builder.append(this.destinationSelection);
        builder.append(')');
        return builder.toString();
    }
}
