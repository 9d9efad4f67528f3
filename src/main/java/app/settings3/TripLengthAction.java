/*
 * An action that gives a trip length range as two ints, minValue and maxValue, sent with the
 * IMMEDIATE policy. Two actions are equal when both bounds match.
 */
package app.settings3;

import app.ui.ThrottlePolicy;

public final class TripLengthAction extends SettingsAction {
    public final int minValue;
    public final int maxValue;

    public TripLengthAction(int minValue, int maxValue) {
        super(ThrottlePolicy.IMMEDIATE);
        // No ordering between minValue and maxValue is enforced here.
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TripLengthAction)) {
            return false;
        } else {
            if (this.minValue != ((TripLengthAction) other).minValue) {
                return false;
            } else if (this.maxValue != ((TripLengthAction) other).maxValue) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Example: min 3 and max 7 hash to 3*31 + 7 = 100, while min 7 and max 3 give 220. So the
        // order of the bounds matters.
        return (Integer.hashCode(this.minValue) * 31) + Integer.hashCode(this.maxValue);
    }

    @Override
    public final String toString() {
        return "TripLength(minValue=" + this.minValue + ", maxValue=" + this.maxValue + ')';
    }
}
