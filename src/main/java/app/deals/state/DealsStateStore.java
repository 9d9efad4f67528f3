package app.deals.state;

/**
 * The application-wide store of the deals' state, built once by the injection graph. The members
 * its readers call come in with them.
 */
public final class DealsStateStore {
}
