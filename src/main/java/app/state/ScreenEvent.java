package app.state;

/** The parent of the location events a screen reports: Available or one of the Unavailable kinds. */
public abstract class ScreenEvent {
}
