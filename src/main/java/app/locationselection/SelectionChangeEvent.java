package app.locationselection;

import app.ui.ThrottleAware;
import app.ui.ThrottlePolicy;

/**
 * Location selection changes, type, text, etc, each with its delivery policy.
 */
public abstract class SelectionChangeEvent implements ThrottleAware {

    /**
     * Each subclass fixes this in its constructor: value-carrying changes are IMMEDIATE, reset,
     * clear and type changes are THROTTABLE.
     */
    public final ThrottlePolicy delivery;

    public SelectionChangeEvent(ThrottlePolicy delivery) {
        this.delivery = delivery;
    }

    @Override
    public ThrottlePolicy getDelivery() {
        return delivery;
    }
}
