/*
 * Holds an expand state that starts as NOT_EXPANDED.
 */
package app.discovery.home;

import app.state5.StateHolderBase;

public final class DefaultExpandState extends StateHolderBase {
    public DefaultExpandState() {
        super(ExpandState.NOT_EXPANDED);
    }
}
