/*
 * A stateless cancel action with the throttled policy, shared through INSTANCE.
 */
package app.settings3;

import app.ui.ThrottlePolicy;

public final class ThrottledCancelAction extends BaseAction {
    public static final ThrottledCancelAction INSTANCE = new ThrottledCancelAction();

    public ThrottledCancelAction() {
        super(ThrottlePolicy.THROTTABLE);
    }
}
