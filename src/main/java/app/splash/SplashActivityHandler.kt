/*
 * Wraps the splash screen's reactions as function objects, each acting on the given
 * SplashScreenActivity. A deep link or a Long value leads to launching MainActivity and finishing
 * the splash. An error falls back to the no-deep-link state, and a predicate reports whether the
 * splash has finished. SplashActivityHandler picks one reaction by an integer kind and casts its
 * untyped argument to the type that reaction takes.
 */
package app.splash

import android.content.Intent

import com.dravarel.discovery.app.deeplink.AppDeepLink
import com.dravarel.discovery.app.ui.flights.MainActivity
import com.dravarel.discovery.app.ui.splashscreen.SplashScreenActivity

import timber.log.Timber

class SplashScreenActivityHandler(private val activity: SplashScreenActivity) : (Long) -> Unit {

    override fun invoke(it: Long) {
        activity.run {
            // The Long argument is ignored. CLEAR_TOP removes any activities stacked above an
            // existing MainActivity in the task.
            launchAndFinish(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
    }
}

class SplashScreenReadyPredicate(private val activity: SplashScreenActivity) : (Long) -> Boolean {

    /**
     * Ignores the Long and returns the activity's current splashFinished flag.
     */
    override fun invoke(it: Long) = activity.splashFinished
}

class SplashScreenActivityDeepLinkHandler(private val activity: SplashScreenActivity) : (AppDeepLink) -> Unit {

    override fun invoke(it: AppDeepLink) {
        Timber.d("Deep link available %s", it.toString())

        // Fails with UninitializedPropertyAccessException while the navigator is not set up
        activity.clock
        // The when is exhaustive with a single Home branch. The deep link travels to MainActivity
        // as the "KEY_DEEP_LINK" extra.
        val intent = when (it) {
            is AppDeepLink.Home -> Intent(activity, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("KEY_DEEP_LINK", it)
        }
        activity.launchAndFinish(intent)
    }
}

class SplashScreenActivityErrorHandler(private val activity: SplashScreenActivity) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Timber.e(error, "An error occurred during regular flow, continuing regular flow")

        // The error is only logged. The flow then continues exactly as if no deep link had
        // arrived.
        activity.handleState(SplashState.DEEP_LINK_NOT_PRESENT)
    }
}

/**
 * The splash screen's callbacks by kind: 0 takes a deep link, 1 an error, 2 and 3 ask whether the
 * splash is done, and 4 opens the main screen.
 */
class SplashActivityHandler(private val activity: SplashScreenActivity, private val kind: Int) : (Any?) -> Any? {

    /**
     * A fresh handler is built on every call. A value of the wrong type throws ClassCastException.
     * Any kind other than 0 to 3, including negatives, takes the else branch.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> SplashScreenActivityDeepLinkHandler(activity)(value as AppDeepLink)
        1 -> SplashScreenActivityErrorHandler(activity)(value as Throwable)
        2, 3 -> SplashScreenReadyPredicate(activity)(value as Long)
        else -> SplashScreenActivityHandler(activity)(value as Long)
    }
}
