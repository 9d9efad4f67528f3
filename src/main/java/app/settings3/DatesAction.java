/*
 * An action that carries a newly chosen DateRange and uses the throttled policy. Two actions for
 * equal ranges compare equal.
 */
package app.settings3;

import app.ui.ThrottlePolicy;

import com.dravarel.discovery.entity.settings.DateRange;

import wc.d_2;

public final class DatesAction extends SettingsAction {
    public final DateRange newDateRange;

    public DatesAction(DateRange newDateRange) {
        super(ThrottlePolicy.THROTTABLE);
        d_2.m(newDateRange, "newDateRange");
        this.newDateRange = newDateRange;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DatesAction)) {
            return false;
        } else {
            if (!d_2.d(this.newDateRange, ((DatesAction) other).newDateRange)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash comes straight from the range, so it stays consistent with equals. Note that
        // toString labels the object "Dates", not with the class name.
        return this.newDateRange.hashCode();
    }

    @Override
    public final String toString() {
        return "Dates(newDateRange=" + this.newDateRange + ')';
    }
}
