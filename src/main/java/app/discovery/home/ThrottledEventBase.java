/*
 * Base for events whose policy is always THROTTABLE.
 */
package app.discovery.home;

import app.ui.ThrottlePolicy;

public abstract class ThrottledEventBase extends ThrottledActionBase {
    public ThrottledEventBase() {
        super(ThrottlePolicy.THROTTABLE);
    }
}
