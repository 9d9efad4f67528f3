package app.splash

import android.content.Intent

import com.dravarel.discovery.app.deeplink.AppDeepLink
import com.dravarel.discovery.app.ui.flights.MainActivity
import com.dravarel.discovery.app.ui.splashscreen.SplashScreenActivity

import le.b_2

/**
 * Opens MainActivity with CLEAR_TOP. The Long argument is not used.
 */
class SplashScreenActivityHandler(private val activity: SplashScreenActivity) : (Long) -> Unit {

    override fun invoke(it: Long) {
        activity.run {
            navigate(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
    }
}

class SplashScreenReadyPredicate(private val activity: SplashScreenActivity) : (Long) -> Boolean {

    override fun invoke(it: Long) = activity.isReady
}

class SplashScreenActivityDeepLinkHandler(private val activity: SplashScreenActivity) : (AppDeepLink) -> Unit {

    override fun invoke(it: AppDeepLink) {
        b_2.a.a("Deep link available %s", it.toString())

        // Fails with UninitializedPropertyAccessException while the navigator is not set up
        activity.deepLinkNavigator
        val intent = when (it) {
            is AppDeepLink.Home -> Intent(activity, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("KEY_DEEP_LINK", it)
        }
        activity.navigate(intent)
    }
}

class SplashScreenActivityErrorHandler(private val activity: SplashScreenActivity) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // Errors are logged and never stop startup; the flow continues as if no deep link were
        // present.
        b_2.a.d(error, "An error occurred during regular flow, continuing regular flow")

        activity.continueFlow(DeepLinkState.DEEP_LINK_NOT_PRESENT)
    }
}
