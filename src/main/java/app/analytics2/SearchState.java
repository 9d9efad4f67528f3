/*
 * Abstract base, with no members, for search states such as ResultsLoaded, EmptyResults and
 * ErrorFlights.
 */
package app.analytics2;

public abstract class SearchState {
}
