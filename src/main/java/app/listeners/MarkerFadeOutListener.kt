/*
 * Hides a marker when its fade animation ends without being cancelled.
 */
package app.listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.google.android.gms.maps.model.Marker

/** Hides [marker] once its fade-out ends, unless the fade was cancelled by a new fade-in. */
class MarkerFadeOutListener(private val marker: Marker, private val mode: Int) : AnimatorListenerAdapter() {
    private var cancelled = false

    override fun onAnimationCancel(animation: Animator) {
        // Animator still calls onAnimationEnd after a cancel, and this flag turns that call into a
        // no-op. The flag never resets, so each animation needs its own listener.
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!cancelled) {
            marker.isVisible = false
        }
    }
}
