/*
 * Stateless throttlable action with one shared instance, used to ask for the locations to be
 * reset.
 */
package airport.selection;

import app.ui.ThrottlePolicy;

public final class ResetLocations extends ThrottledAction {

    public static final ResetLocations INSTANCE = new ResetLocations();

    public ResetLocations() {
        super(ThrottlePolicy.THROTTABLE);
    }

}
