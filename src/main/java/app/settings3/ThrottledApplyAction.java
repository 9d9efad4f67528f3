/*
 * A stateless apply action with the throttled policy. INSTANCE gives one shared object.
 */
package app.settings3;

import app.ui.ThrottlePolicy;

public final class ThrottledApplyAction extends BaseAction {
    public static final ThrottledApplyAction INSTANCE = new ThrottledApplyAction();

    public ThrottledApplyAction() {
        super(ThrottlePolicy.THROTTABLE);
    }
}
