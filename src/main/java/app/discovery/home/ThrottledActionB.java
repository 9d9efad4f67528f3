/*
 * A second shared action type with the THROTTABLE policy, kept apart from ThrottledAction by its
 * class.
 */
package app.discovery.home;

import app.ui.ThrottlePolicy;

public final class ThrottledActionB extends ThrottledActionBase {
    
    public static final ThrottledActionB INSTANCE = new ThrottledActionB();
    
    public ThrottledActionB() {
        super(ThrottlePolicy.THROTTABLE);
    }

}
