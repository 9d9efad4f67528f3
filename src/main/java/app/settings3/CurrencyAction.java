/*
 * An action for a chosen currency, sent with the throttled policy rather than the immediate one.
 * Two actions are equal when their currency strings are equal.
 */
package app.settings3;

import app.ui.ThrottlePolicy;

import wc.d_2;

public final class CurrencyAction extends SettingsAction {
    public final String selectedCurrency;

    public CurrencyAction(String selectedCurrency) {
        super(ThrottlePolicy.THROTTABLE);
        d_2.m(selectedCurrency, "selectedCurrency");
        this.selectedCurrency = selectedCurrency;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CurrencyAction)) {
            return false;
        } else {
            if (!d_2.d(this.selectedCurrency, ((CurrencyAction) other).selectedCurrency)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash uses only the currency string, matching equals. So equal actions land in the
        // same bucket of a hash set or map.
        return this.selectedCurrency.hashCode();
    }

    @Override
    public final String toString() {
        return "Currency(selectedCurrency=" + this.selectedCurrency + ')';
    }
}
