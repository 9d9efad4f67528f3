/*
 * A stateless reset action with the throttled policy, shared through INSTANCE.
 */
package app.settings3;

import app.ui.ThrottlePolicy;

public final class ThrottledResetAction extends BaseAction {
    public static final ThrottledResetAction INSTANCE = new ThrottledResetAction();

    public ThrottledResetAction() {
        super(ThrottlePolicy.THROTTABLE);
    }
}
