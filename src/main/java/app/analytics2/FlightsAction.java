/*
 * Abstract base with no members, extended by IdleSearchState and SearchAction.
 */
package app.analytics2;

public abstract class FlightsAction {
}
