/*
 * Applies a price alert subscription state to the map container's subscription view. A state that
 * is not visible hides the whole view. Otherwise the view toggles its enabled and progress state,
 * animates the awareness info box in or out, and switches between subscribed and unsubscribed
 * content.
 */
package app.flights.support

import androidx.core.view.isVisible
import androidx.work.k0_2
import com.dravarel.discovery.app.ui.flights.PelbeLiaFragment
import viewanimation.AnimationCallbacks
import app.analytics2.PriceAlertSubscriptionState

class PelbeLiaStateObserver(private val fragment: PelbeLiaFragment) {

    suspend fun accept(state: PriceAlertSubscriptionState) {
        fragment.containerOnMapBinding.viewPriceAlertsSubscription.apply {
            root.isVisible = state.isVisible
            // Returning early leaves every other child untouched while the view is hidden.
            if (!state.isVisible) return

            // The view is disabled for as long as loading lasts, and the progress indicator
            // mirrors that same flag.
            root.isEnabled = !(state.isLoading)
            progressIndicator.isVisible = state.isLoading

            val awarenessInfo = fragment.containerOnMapBinding.tvPriceAlertsAwarenessInfo
            if (state.showInfoBox) {
                k0_2.h(awarenessInfo, 300L, 0L, AnimationCallbacks.showAction)
            } else {
                k0_2.e(awarenessInfo, 300L, 0L, AnimationCallbacks.hideAction)
            }

            with(loadingAnimation) {
                if (state.isSubscribed) {
                    // The loading animation is cancelled only once subscribed. It is not restarted
                    // here when the state becomes unsubscribed.
                    cancelAnimation()
                }

                // child 1 shows the subscribed state, child 0 the unsubscribed one
                val stage = if (state.isSubscribed) 1 else 0
                // For example, a subscribed state while child 0 is showing switches to child 1.
                // Repeating the same state leaves the switcher alone.
                if (stage != contentSwitcher.displayedChild) contentSwitcher.displayedChild = stage
            }
        }
    }
}
