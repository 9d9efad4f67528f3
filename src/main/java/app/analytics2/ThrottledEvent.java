/*
 * Base for events that report a fixed throttle policy through ThrottleAware; the no-argument
 * constructor, used by every subclass shown here, picks THROTTABLE.
 */
package app.analytics2;

import app.ui.ThrottleAware;
import app.ui.ThrottlePolicy;

public abstract class ThrottledEvent implements ThrottleAware {

    public final ThrottlePolicy throttle;

    public ThrottledEvent() {
        this(ThrottlePolicy.THROTTABLE);
    }

    @Override
    public final ThrottlePolicy getThrottle() {
        return this.throttle;
    }

    public ThrottledEvent(ThrottlePolicy throttlePolicy) {
        this.throttle = throttlePolicy;
    }
}
