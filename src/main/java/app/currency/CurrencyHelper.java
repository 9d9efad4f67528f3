package app.currency;

import app.support.h_2;

import android.widget.TextView;

import app.locale.LocaleHelper;

import bd.y_2;

import com.dravarel.discovery.R;

import java.util.Currency;
import java.util.HashMap;

import wc.d_2;

public abstract class CurrencyHelper {

    /**
     * Maps an ISO currency code to its icon drawable; codes not listed have no entry, so lookups
     * return null.
     */
    public static final HashMap currencyIcons;

    static {
        h_2[] pairs = new h_2[]{
                new h_2("EUR", R.drawable.ic_eur),
                new h_2("PLN", R.drawable.ic_pln),
                new h_2("HUF", R.drawable.ic_huf),
                new h_2("MAD", R.drawable.ic_mad),
                new h_2("USD", R.drawable.ic_usd),
                new h_2("CHF", R.drawable.ic_chf),
                new h_2("SEK", R.drawable.ic_sek),
                new h_2("NOK", R.drawable.ic_nok),
                new h_2("GBP", R.drawable.ic_gbp),
                new h_2("DKK", R.drawable.ic_dkk),
                new h_2("CZK", R.drawable.ic_czk)
        };
        // Sized from the pair count of 11 so that all entries fit without the map resizing.
        HashMap map = new HashMap<>(d_2.P(11));
        y_2.N0(map, pairs);
        currencyIcons = map;
    }

    // Shows the localized currency name with its first letter in upper case.
    public static final void setCurrencyName(TextView textView, String currencyCode) {
        d_2.m(textView, "textView");
        // A null code leaves the TextView's current text unchanged.
        if (currencyCode != null) {
            // Currency.getInstance throws IllegalArgumentException for a code that is not a valid
            // ISO 4217 code.
            String currencyDisplayName = Currency.getInstance(currencyCode).getDisplayName(LocaleHelper.getDefaultLocale());
            // Throws on an empty display name, since substring(0, 1) needs at least one character.
            String firstLetter = currencyDisplayName.substring(0, 1);
            d_2.k(firstLetter, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String upperFirstLetter = firstLetter.toUpperCase();
            d_2.k(upperFirstLetter, "this as java.lang.String).toUpperCase()");
            String rest = currencyDisplayName.substring(1);
            d_2.k(rest, "this as java.lang.String).substring(startIndex)");
            textView.setText(upperFirstLetter.concat(rest));
        }
    }
}
