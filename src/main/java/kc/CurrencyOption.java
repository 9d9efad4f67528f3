/*
 * A list row wrapping one currency; its id, its equality and its hash all come from the currency
 * alone.
 */
package kc;

import app.itemlist.BaseItem;

import com.dravarel.discovery.entity.Currency;

/** A row of the currency list: one currency; rows of equal currencies are equal. */
public final class CurrencyOption implements BaseItem {
    public final Currency currency;

    public CurrencyOption(Currency currency) {
        this.currency = currency;
    }

    @Override
    public int getItemId() {
        // The id is the currency's hash, so two rows of equal currencies get the same id.
        return currency.hashCode();
    }

    @Override
    public int getItemType() {
        // Every row has type 0, so the list has a single row kind.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Returns false for null and for any other class.
        return other instanceof CurrencyOption && currency.equals(((CurrencyOption) other).currency);
    }

    @Override
    public int hashCode() {
        return currency.hashCode();
    }
}
