/*
 * Shared single instance of an action marked with the THROTTABLE policy.
 */
package app.discovery.home;

import app.ui.ThrottlePolicy;

public final class ThrottledAction extends ThrottledActionBase {
    
    public static final ThrottledAction INSTANCE = new ThrottledAction();

    public ThrottledAction() {
        super(ThrottlePolicy.THROTTABLE);
    }

}
