/*
 * Stateless throttled event used through its shared INSTANCE; equality is identity.
 */
package app.analytics2;

public final class RouteCleared extends ThrottledEvent {
    public static final RouteCleared INSTANCE = new RouteCleared();
}
