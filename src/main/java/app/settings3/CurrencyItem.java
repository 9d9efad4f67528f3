/*
 * A settings row for the CURRENCY section that carries a currency string. Equality and hashing
 * depend only on that string, so two rows with the same currency compare equal.
 */
package app.settings3;

import wc.d_2;

public final class CurrencyItem extends SettingsItem {
    public final String currency;

    public CurrencyItem(String currency) {
        // Through SettingsItem, CURRENCY's ordinal, 4, becomes this row's item type and default
        // id.
        super(SettingsSection.CURRENCY);
        d_2.m(currency, "currency");
        this.currency = currency;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CurrencyItem)) {
            return false;
        } else {
            if (!d_2.d(this.currency, ((CurrencyItem) other).currency)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.currency.hashCode();
    }

    @Override
    public final String toString() {
        return "CurrencyItem(currency=" + this.currency + ')';
    }
}
