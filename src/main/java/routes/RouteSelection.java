package routes;

/** The location chooser's map part, as the chooser screen holds it (the map location presenter). */
public interface RouteSelection {
}
