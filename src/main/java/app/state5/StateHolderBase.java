package app.state5;

import app.store.async.LocationResult2;

/**
 * Base for state holders built on LocationResult2.
 */
public abstract class StateHolderBase extends LocationResult2 {
    protected StateHolderBase(Object initialState) {
        super(null);
    }
}
