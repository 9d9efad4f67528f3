/*
 * Base for settings actions. The no-argument constructor leaves the throttle policy null.
 */
package app.settings3;

import app.ui.ThrottlePolicy;

public abstract class SettingsAction extends BaseAction {
    protected SettingsAction() {
        super(null);
    }

    protected SettingsAction(ThrottlePolicy throttleType) {
        super(throttleType);
    }
}
