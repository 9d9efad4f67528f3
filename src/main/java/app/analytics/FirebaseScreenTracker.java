/*
 * Reports the current screen to Firebase, using the enum constant's text as the screen name and
 * the simple name of its fragment class as the screen class, each cut to at most 100 characters.
 */
package app.analytics;

import android.app.Activity;

import app.runtime.Checks;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseScreenTracker implements ScreenTracker {

    public final Activity activity;

    public final FirebaseAnalytics firebaseAnalytics;

    public FirebaseScreenTracker(Activity activity, FirebaseAnalytics firebaseAnalytics) {
        Checks.checkNotNullParameter(activity, "activity");
        Checks.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        this.activity = activity;
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public final void trackScreen(Screen screen) {
        String screenName;
        Checks.checkNotNullParameter(screen, "screen");
        // Screen does not override toString, so this is the constant name, for example RS_MAP with
        // class LocationChooserFragment; both are well under 100 characters and pass unchanged.
        String string = screen.toString();
        if (string.length() > 100) {
            string = string.substring(0, 100);
            Checks.checkNotNullExpressionValue(string, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            screenName = string;
        } else {
            screenName = string;
        }
        // A 120-character class name would keep only its first 100 characters.
        String className = screen.getClazz().getSimpleName();
        if (className.length() > 100) {
            className = className.substring(0, 100);
            Checks.checkNotNullExpressionValue(className, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        }
        this.firebaseAnalytics.setCurrentScreen(activity, screenName, className);
    }
}
