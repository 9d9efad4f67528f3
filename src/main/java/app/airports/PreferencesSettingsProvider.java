/*
 * Presents a SharedPreferencesWrapper as a KeyValueStore, keeping the wrapper given at
 * construction in a public final field.
 */
package app.airports;

import app.fingerprint.KeyValueStore;
import wc.d_2;

public final class PreferencesSettingsProvider implements KeyValueStore {
    public final SharedPreferencesWrapper preferences;

    public PreferencesSettingsProvider(SharedPreferencesWrapper sharedPreferencesWrapper) {
        d_2.m(sharedPreferencesWrapper, "preferences");
        this.preferences = sharedPreferencesWrapper;
    }
}
