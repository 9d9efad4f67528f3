package app.selection.model;

/**
 * What the selection screens show for the current pick: a message (ShowMessage) or nothing
 * selected (UnselectedItem).
 */
public abstract class RouteSelection {
}
