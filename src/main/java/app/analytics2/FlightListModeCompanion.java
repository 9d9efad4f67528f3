package app.analytics2;

/** FlightListMode's companion object; it has no members of its own. */
public final class FlightListModeCompanion {
}
