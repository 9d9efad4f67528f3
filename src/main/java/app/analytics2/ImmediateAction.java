/*
 * Data-less event whose shared INSTANCE is built with the IMMEDIATE throttle policy.
 */
package app.analytics2;

import app.ui.ThrottlePolicy;

public final class ImmediateAction extends ThrottledEvent {
    public static final ImmediateAction INSTANCE = new ImmediateAction();

    public ImmediateAction() {
        super(ThrottlePolicy.IMMEDIATE);
    }
}
