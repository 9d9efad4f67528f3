/*
 * A PASSENGERS settings row that pairs a PaxSettings with a PaxRules. Both are required, and two
 * rows are equal only when both fields are equal.
 */
package app.settings3;

import com.dravarel.discovery.entity.settings.PaxRules;
import com.dravarel.discovery.entity.settings.PaxSettings;

import wc.d_2;

public final class PassengersItem extends SettingsItem {

    public final PaxSettings paxSettings;
    public final PaxRules paxRules;

    public PassengersItem(PaxSettings paxSettings, PaxRules paxRules) {
        // PASSENGERS has ordinal 3, which SettingsItem uses as the item type and default id.
        super(SettingsSection.PASSENGERS);
        d_2.m(paxSettings, "paxSettings");
        d_2.m(paxRules, "paxRules");
        this.paxSettings = paxSettings;
        this.paxRules = paxRules;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PassengersItem)) {
            return false;
        } else {
            if (!d_2.d(this.paxSettings, ((PassengersItem) other).paxSettings)) {
                return false;
            } else if (!d_2.d(this.paxRules, ((PassengersItem) other).paxRules)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is settings hash*31 + rules hash, using the same fields as equals. So a change
        // in either field normally changes the hash.
        return (this.paxSettings.hashCode() * 31) + this.paxRules.hashCode();
    }

    @Override
    public final String toString() {
        return "PassengersItem(paxSettings=" + this.paxSettings + ", paxRules=" + this.paxRules + ')';
    }
}
