/*
 * Stores a throttle policy fixed at construction and returns it from getThrottleType. Subclasses
 * may pass null.
 */
package app.settings3;

import app.ui.ThrottleAware;
import app.ui.ThrottlePolicy;

public abstract class BaseAction implements ThrottleAware {
    public final ThrottlePolicy throttleType;

    public BaseAction(ThrottlePolicy throttleType) {
        this.throttleType = throttleType;
    }

    @Override
    public final ThrottlePolicy getThrottleType() {
        return this.throttleType;
    }
}
