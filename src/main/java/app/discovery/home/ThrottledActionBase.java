/*
 * Holds a throttle policy fixed at construction and returns it through the ThrottleAware getter,
 * which is final so subclasses cannot override it.
 */
package app.discovery.home;

import app.ui.ThrottleAware;
import app.ui.ThrottlePolicy;

public abstract class ThrottledActionBase implements ThrottleAware {

    public final ThrottlePolicy throttle;

    public ThrottledActionBase(ThrottlePolicy throttle) {
        this.throttle = throttle;
    }

    @Override
    public final ThrottlePolicy getThrottle() {
        return throttle;
    }

}
