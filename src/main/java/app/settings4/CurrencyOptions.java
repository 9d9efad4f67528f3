/*
 * Bundles a CurrenciesSyncer and a Locale with the fixed list of currency codes offered as
 * options.
 */
package app.settings4;

import app.airports.CurrenciesSyncer;

import collections.ArrayUtils;

import java.util.List;
import java.util.Locale;

public final class CurrencyOptions {

    public final CurrenciesSyncer settings;

    public final Locale locale;

    /**
     * Eleven ISO 4217 codes, shared by every instance because the list is static.
     */
    public static final List<String> supportedCurrencies = ArrayUtils.listOf(new String[]{"PLN", "EUR", "HUF", "MAD", "USD", "CHF", "SEK", "NOK", "GBP", "DKK", "CZK"});

    public CurrencyOptions(CurrenciesSyncer currenciesSyncer, Locale locale) {
        this.settings = currenciesSyncer;
        this.locale = locale;
    }
}
