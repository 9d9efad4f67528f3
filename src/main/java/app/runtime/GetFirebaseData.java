/*
 * A single getter; each implementer decides which Injector it returns.
 */
package app.runtime;

import core.Injector;

/**
 * An object (the application, a host activity) that hands out the injector for the objects it holds.
 */
public interface GetFirebaseData {
    Injector getComponent();
}
