/*
 * A second shared event type, also using the THROTTABLE policy.
 */
package app.discovery.home;

public final class ThrottledEventB extends ThrottledEventBase{
    public static final ThrottledEventB INSTANCE = new ThrottledEventB();

}
