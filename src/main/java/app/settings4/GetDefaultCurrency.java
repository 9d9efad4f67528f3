/*
 * Picks a default currency from the app's current language and pairs its code with a display name
 * localized for the injected Locale.
 */
package app.settings4;

import app.locale.LanguageHelper;
import kotlin.Pair;

import kotlin.collections.MapsKt;

import com.dravarel.discovery.entity.Currency;

import java.util.Locale;
import java.util.Map;

import runtime.Intrinsics;

public final class GetDefaultCurrency {

    public final Map<String, String> currencyByLanguage;

    public final LanguageHelper applicationLanguage;

    public final Locale locale;

    public GetDefaultCurrency(LanguageHelper languageHelper, Locale locale) {
        Intrinsics.checkNotNullParameter(languageHelper, "applicationLanguage");
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.applicationLanguage = languageHelper;
        this.locale = locale;
        // Only three languages are mapped: pl gives PLN, while en and de give EUR.
        this.currencyByLanguage = MapsKt.mapOf(new Pair("pl", "PLN"), new Pair("en", "EUR"), new Pair("de", "EUR"));
    }

    public final Currency execute() {
        String currentLanguage = this.applicationLanguage.getCurrentLanguage();
        String lookedupCurrencyCode = this.currencyByLanguage.get(currentLanguage);
        // Any unmapped language falls back to EUR, so getInstance only ever sees PLN or EUR and
        // does not throw for an unknown code.
        if (lookedupCurrencyCode == null) {
            lookedupCurrencyCode = "EUR";
        }
        String str = lookedupCurrencyCode;

        return new Currency(
                str,
                java.util.Currency.getInstance(str).getDisplayName(this.locale)
        );
    }
}
