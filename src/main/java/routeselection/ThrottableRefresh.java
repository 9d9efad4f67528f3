/*
 * A stateless action carrying the THROTTABLE policy; the shared INSTANCE avoids new objects.
 */
package routeselection;

import app.ui.ThrottlePolicy;

public final class ThrottableRefresh extends PolicyAction {

    public static final ThrottableRefresh INSTANCE = new ThrottableRefresh();

    public ThrottableRefresh() {
        super(ThrottlePolicy.THROTTABLE);
    }
}
