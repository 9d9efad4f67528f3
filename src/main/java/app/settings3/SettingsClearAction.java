/*
 * Base for actions that carry a FeatureState. Unlike BaseAction, it has no throttle policy.
 */
package app.settings3;

import app.state2.FeatureState;

public abstract class SettingsClearAction {
    public final FeatureState clearState;

    public SettingsClearAction(FeatureState clearState) {
        this.clearState = clearState;
    }
}
