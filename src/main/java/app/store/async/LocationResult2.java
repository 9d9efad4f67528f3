/*
 * The static factories are built once, when the class is first initialised, and every subclass
 * shares them. The one-argument constructor ignores its argument and runs the plain one.
 */
package app.store.async;

import app.analytics.SingletonFactory;

/**
 * Base of the location results a screen is handed (a location to show, nothing to do, an error).
 */
public abstract class LocationResult2 {
    /** The injection graph's providers of the cache clock and of the default locale. */
    public static final SingletonFactory INSTANCE_F = new SingletonFactory(16);
    public static final SingletonFactory alertFactory = new SingletonFactory(16);
    public static final SingletonFactory currencyFactory = new SingletonFactory(8);

    protected LocationResult2() {
    }

    protected LocationResult2(Object unused) {
        this();
    }
}
