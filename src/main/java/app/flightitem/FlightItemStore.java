package app.flightitem;

/**
 * The application-wide store of the flight item screen, built once by the injection graph. The
 * members its readers call come in with them.
 */
public final class FlightItemStore {
}
