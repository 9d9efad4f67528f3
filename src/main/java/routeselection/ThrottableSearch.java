/*
 * A stateless THROTTABLE action exposed as a single reusable shared INSTANCE.
 */
package routeselection;

import app.ui.ThrottlePolicy;

public final class ThrottableSearch extends PolicyAction {

    public static final ThrottableSearch INSTANCE = new ThrottableSearch();

    public ThrottableSearch() {
        super(ThrottlePolicy.THROTTABLE);
    }
}
