/*
 * Base for user actions that report a ThrottlePolicy. Each subclass fixes its policy in the super
 * call, and getThrottlePolicy returns it.
 */
package app.airports3;

import app.ui.ThrottleAware;
import app.ui.ThrottlePolicy;

public abstract class ThrottledAction implements ThrottleAware {
    public final ThrottlePolicy deliveryMode;

    public ThrottledAction(ThrottlePolicy throttlePolicy) {
        this.deliveryMode = throttlePolicy;
    }

    @Override
    public final ThrottlePolicy getThrottlePolicy() {
        return this.deliveryMode;
    }
}
