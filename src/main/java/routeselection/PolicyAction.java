/*
 * Base for actions that take a throttle policy once at construction and report it through a final
 * getPolicy, so subclasses cannot change it later.
 */
package routeselection;

import app.ui.ThrottleAware;
import app.ui.ThrottlePolicy;

public abstract class PolicyAction implements ThrottleAware {

    public final ThrottlePolicy policy;

    public PolicyAction(ThrottlePolicy policy) {
        this.policy = policy;
    }

    @Override
    public final ThrottlePolicy getPolicy() {
        return policy;
    }
}
