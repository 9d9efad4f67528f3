/*
 * Returns the language code of the JVM default locale, which LocaleHelper.setLanguage replaces.
 */
package app.locale;

public final class LanguageHelper {
    public static String getCurrentLanguage() {
        return LocaleHelper.getDefaultLocale().getLanguage();
    }
}
