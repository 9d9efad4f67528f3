/*
 * A concrete SettingsClearAction that only holds the feature state given to its constructor.
 */
package app.settings3;

import app.state2.FeatureState;

import wc.d_2;

public final class ClearSettingsAction extends SettingsClearAction {
    public ClearSettingsAction(FeatureState settingsClearState) {
        super(settingsClearState);
        d_2.m(settingsClearState, "settingsClearState");
    }
}
