/*
 * Stateless throttled event used through its shared INSTANCE; equality is identity.
 */
package app.analytics2;

public final class RouteSwapped extends ThrottledEvent {
    public static final RouteSwapped INSTANCE = new RouteSwapped();
}
