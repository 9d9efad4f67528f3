/*
 * Only the start callback is overridden, so end, cancel and repeat do nothing.
 */
package app.flightdetails.price

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.google.android.gms.maps.model.Marker

/** Shows [marker] as its fade-in starts (mode 2), so it fades in from invisible. */
class MarkerAnimationListener(private val mode: Int, private val marker: Marker, private val target: Marker) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        // Any other mode leaves the marker's visibility untouched.
        if (mode == 2) {
            marker.isVisible = true
        }
    }
}
