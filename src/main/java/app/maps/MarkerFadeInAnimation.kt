/*
 * Supplies per-marker animators that fade a marker to full opacity after a delay that grows with
 * the marker's index.
 */
package app.maps

import android.animation.Animator

import com.google.android.gms.maps.model.Marker

import app.animation.ofAlpha
import app.flightdetails.price.MarkerAnimationListener

class MarkerFadeInAnimation : (Int, Marker) -> Animator {

    @JvmField
    val durationMillis = 1_000L

    @JvmField
    val stepDelayMillis = 50L

    override fun invoke(index: Int, marker: Marker): Animator {
        // Index 4 starts after 200 ms, then fades over 1000 ms, so markers appear one after
        // another.
        val animator = marker.ofAlpha(
            durationMillis = durationMillis,
            targetAlpha = 1f,
            delayMillis = index * stepDelayMillis
        )
        animator.addListener(MarkerAnimationListener(2, marker, marker))
        return animator
    }
}
