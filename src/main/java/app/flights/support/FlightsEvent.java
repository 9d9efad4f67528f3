package app.flights.support;

/** Base of the results that other screens hand back to the flights screen. */
public abstract class FlightsEvent {
}
