package app.discovery.home;

/**
 * What the home map is told to do with the user's location: show the initial location, or go to
 * the current one.
 */
public abstract class DirectionSelection {
}
