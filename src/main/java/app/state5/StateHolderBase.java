/*
 * Base for holders that keep one state value in a MutableStateFlow seeded with the constructor
 * argument, passing null to LocationResult2.
 */
package app.state5;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.store.async.LocationResult2;

public abstract class StateHolderBase extends LocationResult2 {
    /** The current state; its collectors see each change. */
    public final MutableStateFlow<Object> state;

    protected StateHolderBase(Object initialState) {
        super(null);
        state = StateFlowKt.MutableStateFlow(initialState);
    }
}
