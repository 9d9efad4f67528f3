/*
 * Holds state starting at FlightDetailsAnalytics.initialState.
 */
package app.state5;

public final class DefaultStateHolder extends StateHolderBase {
    public DefaultStateHolder() {
        super(FlightDetailsAnalytics.initialState);
    }
}
