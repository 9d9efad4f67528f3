/*
 * Base for actions that carry a throttle policy, fixed at construction and read back through
 * getThrottling.
 */
package airport.selection;

import app.ui.ThrottleAware;
import app.ui.ThrottlePolicy;

public abstract class ThrottledAction implements ThrottleAware {

    public final ThrottlePolicy throttling;

    public ThrottledAction(ThrottlePolicy throttling) {
        this.throttling = throttling;
    }

    @Override
    public final ThrottlePolicy getThrottling() {
        return this.throttling;
    }
}
