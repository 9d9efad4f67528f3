package app.nav.flights;

/**
 * Takes the screens' navigation events (EventBus posts them); a screen's view model holds one. The
 * members that the screens call come in with those screens.
 */
public interface Navigator {
    /** A ParcelableState opens that screen; any other event is a result for the screen below. */
    void navigate(Object event);
}
