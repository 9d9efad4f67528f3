/*
 * Resolves which of a fixed set of languages the app runs in and applies it. The supported
 * languages are the keys of SUPPORTED_LOCALES. getAppLocale picks the first of those found in the
 * app's resource configuration and falls back to English. setLanguage checks a requested code
 * against the same keys, makes it the JVM default and returns a context configured for it.
 */
package app.locale;

import kotlin.Pair;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import logging.Logger;

import java.util.Locale;
import java.util.Map;

import runtime.Intrinsics;

public abstract class LocaleHelper {
    /**
     * Only the keys, which are two-letter language codes, are consulted in the shown code; the
     * region-tagged values are not read here.
     */
    public static final Map SUPPORTED_LOCALES = MapsKt.mapOf(new Pair("en", "en-IE"), new Pair("de", "de-DE"), new Pair("el", "el-GR"), new Pair("es", "es-ES"), new Pair("fr", "fr-FR"), new Pair("it", "it-IT"), new Pair("nl", "nl-NL"), new Pair("pl", "pl-PL"), new Pair("pt", "pt-PT"), new Pair("uk", "uk-UA"));

    public static String getDeviceCountry() {
        // Reads the system-wide configuration rather than the app's, so a language set by
        // setLanguage does not change the country. When the first system locale is null, the JVM
        // default supplies it.
        LocaleListCompat list = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
        Locale locale = list.get(0);
        if (locale == null) {
            locale = getDefaultLocale();
        }
        String country = locale.getCountry();
        Intrinsics.checkNotNullExpressionValue(country, "getCountry(...)");
        return country;
    }

    public static Locale getDefaultLocale() {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        return locale;
    }

    public static Locale getAppLocale(Context context) {
        Locale firstMatch;
        try {
            Resources resourcesForApplication = context.getPackageManager().getResourcesForApplication(context.getApplicationInfo());
            Intrinsics.checkNotNullExpressionValue(resourcesForApplication, "getResourcesForApplication(...)");
            LocaleList locales = resourcesForApplication.getConfiguration().getLocales();
            Map map = SUPPORTED_LOCALES;
            // getFirstMatch can return a locale whose language is not in the array, for instance
            // when nothing matches. The next check therefore clears any result whose language is
            // outside the keys.
            firstMatch = locales.getFirstMatch((String[]) map.keySet().toArray(new String[0]));
            if (!CollectionsKt.contains(map.keySet(), firstMatch != null ? firstMatch.getLanguage() : null)) {
                firstMatch = null;
            }
            if (firstMatch == null) {
                // Example: resource locales ru-RU and ja-JP contain no supported language, so the
                // result is plain English.
                return new Locale("en");
            }
            return firstMatch;
        } catch (Throwable th) {
            // Any throwable, including the checked NameNotFoundException from
            // getResourcesForApplication, is rethrown unchanged, without being wrapped or
            // declared.
            throw sneakyThrow(th);
        }
    }

    public static Context setLanguage(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Null and unsupported codes both fall back to the app locale's language. So "de" stays
        // "de", while "ru" becomes whatever getAppLocale returns, such as "en".
        if (str == null) {
            String language = getAppLocale(context).getLanguage();
            Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
            str = language;
        }
        if (!SUPPORTED_LOCALES.keySet().contains(str)) {
            str = getAppLocale(context).getLanguage();
        }
        Intrinsics.checkNotNullExpressionValue(str, "getSupportedLanguage(...)");
        Logger.INSTANCE.info("Set language: ".concat(str));
        Locale locale = new Locale(str);
        // Changes the default for the whole process, which LanguageHelper reads. The returned
        // context carries the locale only for resources loaded through it, so the caller must use
        // it in place of the original.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        Context localizedContext = context.createConfigurationContext(configuration);
        Intrinsics.checkNotNullExpressionValue(localizedContext, "let(...)");
        return localizedContext;
    }

    /**
     * The unchecked cast to T lets a checked exception leave a method that has no throws clause.
     * The RuntimeException return type only exists so that callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
