/*
 * Keeps one SharedPreferencesWrapper so other code can reach the app's preference storage through
 * it.
 */
package app.airports;

public final class PreferencesHolder {
    public final SharedPreferencesWrapper preferences;

    public PreferencesHolder(SharedPreferencesWrapper sharedPreferencesWrapper) {
        wc.d_2.m(sharedPreferencesWrapper, "preferences");
        this.preferences = sharedPreferencesWrapper;
    }
}
