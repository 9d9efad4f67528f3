/*
 * An action that records whether one-way trips were picked, sent with the throttled policy. It
 * compares and hashes by that single flag.
 */
package app.settings3;

import app.ui.ThrottlePolicy;

public final class FlightTypeAction extends SettingsAction {

    public final boolean isOneWay;

    public FlightTypeAction(boolean isOneWay) {
        super(ThrottlePolicy.THROTTABLE);
        this.isOneWay = isOneWay;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FlightTypeAction)) {
            return false;
        } else {
            FlightTypeAction action = (FlightTypeAction) other;
            if (this.isOneWay != action.isOneWay) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Only two hash values can occur: 1 when isOneWay is true and 0 when it is false. So equal
        // actions always share a hash.
        return this.isOneWay ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "FlightType(isOneWay=" + this.isOneWay + ')';
    }
}
