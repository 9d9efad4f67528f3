package app.airports3;

/**
 * What the airport list's view model hands its screen: a selection from the list
 * (SelectFromList), a request for the airports nearby (SelectNearby) or for the map (ResetSelection).
 */
public abstract class AirportsEvent {
}
