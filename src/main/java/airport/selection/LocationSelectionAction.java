package airport.selection;

/**
 * What the location chooser's view model hands its screen: the result of a selection
 * (LocationSelectionResult) or a move to the user's location (GoToCurrentLocation).
 */
public abstract class LocationSelectionAction {
}
