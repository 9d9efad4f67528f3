/*
 * A stateless refresh action with the throttled policy. INSTANCE gives one shared object.
 */
package app.settings3;

import app.ui.ThrottlePolicy;

public final class ThrottledRefreshAction extends BaseAction {
    public static final ThrottledRefreshAction INSTANCE = new ThrottledRefreshAction();

    public ThrottledRefreshAction() {
        super(ThrottlePolicy.THROTTABLE);
    }
}
