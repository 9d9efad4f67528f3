/*
 * One shared LocationResult2 state that carries no data.
 */
package app.state;

import app.store.async.LocationResult2;

public final class Idle extends LocationResult2 {
    public static final Idle INSTANCE = new Idle();

    protected Idle() {
        super(null);
    }
}
