/*
 * A stateless action tagged THROTTABLE; callers can reuse the shared INSTANCE.
 */
package routeselection;

import app.ui.ThrottlePolicy;

public final class ThrottableClear extends PolicyAction {

    public static final ThrottableClear INSTANCE = new ThrottableClear();

    public ThrottableClear() {
        super(ThrottlePolicy.THROTTABLE);
    }
}
