/*
 * Runnable that dispatches on id. With id 23 it casts the target to SplashScreenActivity and runs
 * the splash handler with 0L; any other id does nothing.
 */
package androidx.activity;

import app.splash.SplashScreenActivityHandler;
import com.dravarel.discovery.app.ui.splashscreen.SplashScreenActivity;

/**
 * Runnable that R8 outlined from an activity, picked by id: 23 ends the splash screen's exit
 * animation by opening the main screen.
 */
public final class ActivityRunnable implements Runnable {

    public final Object target;
    public final int id;

    public ActivityRunnable(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        if (id == 23) {
            // If id 23 is paired with any other kind of target, the cast throws
            // ClassCastException.
            new SplashScreenActivityHandler((SplashScreenActivity) target).invoke(0L);
        }
    }
}
