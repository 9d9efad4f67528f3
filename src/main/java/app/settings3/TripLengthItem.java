/*
 * A TRIP_LENGTH settings row that wraps the current TripLengthSettings. Equality and hash come
 * from those settings alone.
 */
package app.settings3;

import com.dravarel.discovery.entity.settings.TripLengthSettings;

import wc.d_2;

public final class TripLengthItem extends SettingsItem {
    public final TripLengthSettings tripLength;

    public TripLengthItem(TripLengthSettings tripLength) {
        // TRIP_LENGTH has ordinal 2, which SettingsItem makes this row's item type and default id.
        super(SettingsSection.TRIP_LENGTH);
        d_2.m(tripLength, "tripLength");
        this.tripLength = tripLength;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TripLengthItem)) {
            return false;
        } else {
            if (!d_2.d(this.tripLength, ((TripLengthItem) other).tripLength)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Both equals and hashCode use only tripLength, so equal rows always share a hash.
        return this.tripLength.hashCode();
    }

    @Override
    public final String toString() {
        return "TripLengthItem(tripLength=" + this.tripLength + ')';
    }
}
