package chooser;

/**
 * The stateless object that the injection graph builds with {@code new LocationChooserFactory()}
 * for the location screens, and the companion object of the map pin chooser.
 */
public final class LocationChooserFactory {
}
