/*
 * An action that sets the count for one passenger type, for example ADULT to 2. It uses the
 * IMMEDIATE policy, while the currency, date and flight type actions are throttled. Equality needs
 * the same paxType and the same value.
 */
package app.settings3;

import app.ui.ThrottlePolicy;

import com.dravarel.discovery.entity.PaxType;

import wc.d_2;

public final class PassengersAction extends SettingsAction {
    public final PaxType paxType;
    public final int value;

    public PassengersAction(PaxType paxType, int value) {
        super(ThrottlePolicy.IMMEDIATE);
        d_2.m(paxType, "paxType");
        this.paxType = paxType;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PassengersAction)) {
            return false;
        } else {
            // Enum constants are singletons, so comparing references is enough for paxType.
            if (this.paxType != ((PassengersAction) other).paxType) {
                return false;
            } else if (this.value != ((PassengersAction) other).value) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Example: ADULT with value 2 hashes to ADULT's hash times 31, plus 2.
        return (this.paxType.hashCode() * 31) + Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "Passengers(paxType=" + this.paxType + ", value=" + this.value + ')';
    }
}
