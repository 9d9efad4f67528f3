/*
 * Holds a single final reference to the owning PelbeLiaFragment, fixed at construction.
 */
package app.flights.support;

import com.dravarel.discovery.app.ui.flights.PelbeLiaFragment;

/**
 * Handed to the flights error overlay, whose action posts its events to the owning screen.
 */
public final class StateHandler {
    public final PelbeLiaFragment owner;

    public StateHandler(PelbeLiaFragment owner) {
        this.owner = owner;
    }
}
