/*
 * A data-less AirportsEvent, used through its single shared INSTANCE.
 */
package app.airports3;

public final class ResetSelection extends AirportsEvent {
    public static final ResetSelection INSTANCE = new ResetSelection();
}
