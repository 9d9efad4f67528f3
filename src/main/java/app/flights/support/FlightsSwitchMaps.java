/*
 * Static lookup tables, each indexed by an enum constant's ordinal and holding a small case number
 * for each listed constant. The tables cover SearchMode, FlightDateError, SubscriptionAction,
 * SubscriptionSource and RouteDirection. Any constant that is not listed reads 0. All the arrays
 * are filled once, during class initialisation.
 */
package app.flights.support;

import app.flightitem.FlightDateError;
import app.subscriptions.SubscriptionAction;
import app.subscriptions.SubscriptionSource;
import com.dravarel.discovery.entity.RouteDirection;

public abstract class FlightsSwitchMaps {
    public static final int[] $SwitchMap$app$flights$support$SearchMode;
    public static final int[] $SwitchMap$app$flightitem$FlightDateError;
    public static final int[] $SwitchMap$app$subscriptions$SubscriptionAction;
    public static final int[] $SwitchMap$app$subscriptions$SubscriptionSource;
    public static final int[] $SwitchMap$com$ryanair$discovery$entity$RouteDirection;

    static {
        // Sized from values(), so every current constant has a slot and every unlisted one stays
        // 0.
        int[] searchModes = new int[SearchMode.values().length];
        try {
            // A constant that is missing at run time raises NoSuchFieldError; catching it leaves
            // that slot 0 instead of failing class initialisation.
            searchModes[SearchMode.FLIGHTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            searchModes[SearchMode.FLIGHTS_WITH_DESCRIPTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            searchModes[SearchMode.HIDDEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$flights$support$SearchMode = searchModes;
        int[] dateErrors = new int[FlightDateError.values().length];
        try {
            // Case numbers follow the order listed here, not ordinals. Example: if
            // FLIGHT_IN_FUTURE had ordinal 0, dateErrors[0] would hold 2.
            dateErrors[FlightDateError.FLIGHT_IN_PAST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dateErrors[FlightDateError.FLIGHT_IN_FUTURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            dateErrors[FlightDateError.OUTBOUND_AFTER_INBOUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            dateErrors[FlightDateError.INBOUND_BEFORE_OUTBOUND.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$flightitem$FlightDateError = dateErrors;
        int[] subscriptionActions = new int[SubscriptionAction.values().length];
        try {
            subscriptionActions[SubscriptionAction.Subscription.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            subscriptionActions[SubscriptionAction.RemoveSubscription.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$subscriptions$SubscriptionAction = subscriptionActions;
        int[] subscriptionSources = new int[SubscriptionSource.values().length];
        try {
            subscriptionSources[SubscriptionSource.SETTINGS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            subscriptionSources[SubscriptionSource.ORIGIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$subscriptions$SubscriptionSource = subscriptionSources;
        int[] routeDirections = new int[RouteDirection.values().length];
        try {
            routeDirections[RouteDirection.ORIGIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            routeDirections[RouteDirection.DESTINATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ryanair$discovery$entity$RouteDirection = routeDirections;
    }
}
