/*
 * Marker interface adding no members beyond androidx LifecycleOwner's lifecycle access.
 */
package app.nav.flights;

public interface ScreenStateHolder extends androidx.lifecycle.LifecycleOwner {
}
