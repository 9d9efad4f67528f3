/*
 * Wraps the local settings repository, rejecting null, and exposes it as a public field with no
 * further behaviour.
 */
package app.settings4;

import app.airports.PreferencesHolder;

import runtime.Intrinsics;

public final class LocalSettingsHolder {

    public final PreferencesHolder localSettings;

    public LocalSettingsHolder(PreferencesHolder preferencesHolder) {
        Intrinsics.checkNotNullParameter(preferencesHolder, "localSettingsRepository");
        this.localSettings = preferencesHolder;
    }
}
