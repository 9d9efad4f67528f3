package navigation;

import app.analytics.ActionCallback;

/**
 * What the location chooser hands the location-button presenter when the pin's current-location
 * button is pressed: the callback that reports the outcome.
 */
public interface EventTracker extends ActionCallback {
}
