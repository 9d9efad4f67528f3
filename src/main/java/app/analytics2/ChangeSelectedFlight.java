/*
 * Immutable PriceAlertAction that carries the origin and destination airports, a display
 * direction, a list position and two display flags. Equality, hashing and text form use all six
 * fields in declaration order, so two actions holding the same values compare equal.
 */
package app.analytics2;

import androidx.activity.DataClassHelpers;

import com.dravarel.discovery.entity.MapAirport;
import com.dravarel.discovery.entity.RouteDirection;

import runtime.KotlinHelpers;

public final class ChangeSelectedFlight extends PriceAlertAction {
    public final MapAirport origin;
    public final MapAirport destination;
    public final RouteDirection displayDirection;
    public final int position;
    public final boolean shouldShowFlight;
    public final boolean shouldScrollToStart;

    /**
     * No argument is null-checked here; a null displayDirection is handled by equals and adds 0 to
     * the hash.
     */
    public ChangeSelectedFlight(MapAirport origin, MapAirport destination, RouteDirection displayDirection, int position, boolean shouldShowFlight, boolean shouldScrollToStart) {
        this.origin = origin;
        this.destination = destination;
        this.displayDirection = displayDirection;
        this.position = position;
        this.shouldShowFlight = shouldShowFlight;
        this.shouldScrollToStart = shouldScrollToStart;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeSelectedFlight)) {
            return false;
        }
        ChangeSelectedFlight changeSelectedFlight = (ChangeSelectedFlight) obj;
        if (!KotlinHelpers.areEqual(this.origin, changeSelectedFlight.origin)) {
            return false;
        }
        if (!KotlinHelpers.areEqual(this.destination, changeSelectedFlight.destination)) {
            return false;
        }
        // Direction is compared with != rather than areEqual, so this is a reference check, and
        // two nulls count as equal.
        if (this.displayDirection != changeSelectedFlight.displayDirection) {
            return false;
        }
        if (this.position != changeSelectedFlight.position) {
            return false;
        }
        if (this.shouldShowFlight != changeSelectedFlight.shouldShowFlight) {
            return false;
        }
        if (this.shouldScrollToStart != changeSelectedFlight.shouldScrollToStart) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i11;
        RouteDirection displayDirection = this.displayDirection;
        // The running total is multiplied by 31 at each step: origin, then destination, then
        // direction (0 when null), then position through accumulateHash.
        int a11 = DataClassHelpers.accumulateHash(this.position, (((this.destination.hashCode() + (this.origin.hashCode() * 31)) * 31) + (displayDirection == null ? 0 : displayDirection.hashCode())) * 31, 31);
        // Each flag adds 1 when true and 0 when false before the next multiply by 31; for example,
        // a running value a with shouldShowFlight true and shouldScrollToStart false gives (a + 1)
        // * 31 + 0.
        boolean z11 = this.shouldShowFlight;
        int i12 = 1;
        if (z11) {
            i11 = 1;
        } else {
            i11 = z11 ? 1 : 0;
        }
        int i13 = (a11 + i11) * 31;
        boolean z12 = this.shouldScrollToStart;
        if (!z12) {
            i12 = z12 ? 1 : 0;
        }
        return i13 + i12;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ChangeSelectedFlight(origin=");
        sb2.append(this.origin);
        sb2.append(", destination=");
        sb2.append(this.destination);
        sb2.append(", displayDirection=");
        sb2.append(this.displayDirection);
        sb2.append(", position=");
        sb2.append(this.position);
        sb2.append(", shouldShowFlight=");
        sb2.append(this.shouldShowFlight);
        sb2.append(", shouldScrollToStart=");
        return DataClassHelpers.appendBooleanAndClose(sb2, this.shouldScrollToStart, ')');
    }
}
