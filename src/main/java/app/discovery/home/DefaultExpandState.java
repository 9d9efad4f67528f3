package app.discovery.home;

import state.BaseState;

public final class DefaultExpandState extends BaseState {
    public DefaultExpandState() {
        // Every new instance starts collapsed.
        super(ExpandState.NOT_EXPANDED);
    }
}
