/*
 * A stateless THROTTABLE action whose shared INSTANCE callers can reuse directly.
 */
package routeselection;

import app.ui.ThrottlePolicy;

public final class ThrottableReset extends PolicyAction {

    public static final ThrottableReset INSTANCE = new ThrottableReset();

    public ThrottableReset() {
        super(ThrottlePolicy.THROTTABLE);
    }
}
