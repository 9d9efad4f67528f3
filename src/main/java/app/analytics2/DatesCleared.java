/*
 * Stateless throttled event used through its shared INSTANCE; equality is identity.
 */
package app.analytics2;

public final class DatesCleared extends ThrottledEvent {
    public static final DatesCleared INSTANCE = new DatesCleared();
}
