package app.pelbelia;

/**
 * The application-wide store of the flight-map screen, built once by the injection graph. The
 * members its readers call come in with them.
 */
public final class PelbeLiaStore {
}
