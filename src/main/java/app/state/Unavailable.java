/*
 * Four shared ScreenEvent instances with no fields. Since equals is not overridden, they are told
 * apart only by identity.
 */
package app.state;

public final class Unavailable extends ScreenEvent {
    public static final Unavailable offline = new Unavailable();
    public static final Unavailable timeout = new Unavailable();
    public static final Unavailable denied = new Unavailable();
    public static final Unavailable unknown = new Unavailable();
}
