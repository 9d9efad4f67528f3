/*
 * Holds a static table from three-letter currency codes to drawable icon ids, filled once when the
 * class loads. It also has a helper that writes a currency's display name into a TextView, using
 * the locale from LocaleHelper and capitalizing the first letter.
 */
package app.currency;

import kotlin.Pair;

import android.widget.TextView;

import app.locale.LocaleHelper;

import kotlin.collections.MapsKt;

import com.dravarel.discovery.R;

import java.util.Currency;
import java.util.HashMap;

import wc.d_2;

public abstract class CurrencyHelper {

    /**
     * Keys are code strings such as "EUR" and values are R.drawable ids. A code outside the eleven
     * listed has no entry, so get returns null for it.
     */
    public static final HashMap currencyIcons;

    static {
        Pair[] pairs = new Pair[]{
                new Pair("EUR", R.drawable.ic_eur),
                new Pair("PLN", R.drawable.ic_pln),
                new Pair("HUF", R.drawable.ic_huf),
                new Pair("MAD", R.drawable.ic_mad),
                new Pair("USD", R.drawable.ic_usd),
                new Pair("CHF", R.drawable.ic_chf),
                new Pair("SEK", R.drawable.ic_sek),
                new Pair("NOK", R.drawable.ic_nok),
                new Pair("GBP", R.drawable.ic_gbp),
                new Pair("DKK", R.drawable.ic_dkk),
                new Pair("CZK", R.drawable.ic_czk)
        };
        HashMap map = new HashMap<>(d_2.P(11));
        // The pairs are copied in array order, so a repeated key would let the later pair win. All
        // eleven keys here differ.
        MapsKt.putAll(map, pairs);
        currencyIcons = map;
    }

    // Shows the localized currency name with its first letter in upper case.
    public static final void setCurrencyName(TextView textView, String currencyCode) {
        d_2.m(textView, "textView");
        // A null code leaves the TextView's current text as it is.
        if (currencyCode != null) {
            // Currency.getInstance throws IllegalArgumentException for a code it does not
            // recognise.
            String currencyDisplayName = Currency.getInstance(currencyCode).getDisplayName(LocaleHelper.getDefaultLocale());
            String firstLetter = currencyDisplayName.substring(0, 1);
            d_2.k(firstLetter, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String upperFirstLetter = firstLetter.toUpperCase();
            d_2.k(upperFirstLetter, "this as java.lang.String).toUpperCase()");
            String rest = currencyDisplayName.substring(1);
            d_2.k(rest, "this as java.lang.String).substring(startIndex)");
            // Example: a display name "euro" splits into "e" and "uro" and is shown as "Euro". A
            // name that is already capitalized is shown unchanged.
            textView.setText(upperFirstLetter.concat(rest));
        }
    }
}
