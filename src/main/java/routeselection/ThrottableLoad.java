/*
 * A stateless action tagged THROTTABLE, with one shared INSTANCE to reuse.
 */
package routeselection;

import app.ui.ThrottlePolicy;

public final class ThrottableLoad extends PolicyAction {

    public static final ThrottableLoad INSTANCE = new ThrottableLoad();

    public ThrottableLoad() {
        super(ThrottlePolicy.THROTTABLE);
    }
}
