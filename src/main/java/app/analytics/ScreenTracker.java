/*
 * Contract for reporting to an analytics backend which Screen the user is on.
 */
package app.analytics;

public interface ScreenTracker {
    void trackScreen(Screen screen);
}
