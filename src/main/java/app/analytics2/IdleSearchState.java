/*
 * Data-less actions; EMPTY and IDLE are separate objects compared by identity.
 */
package app.analytics2;

public final class IdleSearchState extends FlightsAction {
    public static final IdleSearchState EMPTY = new IdleSearchState();
    public static final IdleSearchState IDLE = new IdleSearchState();
}
