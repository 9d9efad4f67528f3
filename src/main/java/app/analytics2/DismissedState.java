/*
 * Data-less event shared through INSTANCE, built with ThrottledEvent's default constructor.
 */
package app.analytics2;

public final class DismissedState extends ThrottledEvent {
    public static final DismissedState INSTANCE = new DismissedState();
}
