/*
 * A stateless action with THROTTABLE policy, available as one reusable INSTANCE.
 */
package routeselection;

import app.ui.ThrottlePolicy;

public final class ThrottableSave extends PolicyAction {

    public static final ThrottableSave INSTANCE = new ThrottableSave();

    public ThrottableSave() {
        super(ThrottlePolicy.THROTTABLE);
    }
}
