/*
 * Shared single instance of an event using the THROTTABLE policy.
 */
package app.discovery.home;

public final class ThrottledEvent extends ThrottledEventBase{
    public static final ThrottledEvent INSTANCE = new ThrottledEvent();

}
