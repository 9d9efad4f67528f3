package app.map;

/**
 * The application-wide map settings, built once by the injection graph. The members its readers
 * call come in with them.
 */
public final class MapSettings {
}
