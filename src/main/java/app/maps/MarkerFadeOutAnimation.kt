/*
 * Supplies an animator that fades a marker out completely, with MarkerFadeOutListener attached to
 * the animator.
 */
package app.maps

import android.animation.Animator

import com.google.android.gms.maps.model.Marker

import app.animation.ofAlpha
import app.listeners.MarkerFadeOutListener

class MarkerFadeOutAnimation : (Int, Marker) -> Animator {

    @JvmField
    val durationMillis = 1_000L

    override fun invoke(index: Int, marker: Marker): Animator {
        // index is ignored, so every marker fades together with no delay, over 1000 ms.
        val animator = marker.ofAlpha(
            durationMillis = durationMillis,
            targetAlpha = 0f,
            delayMillis = 0L
        )
        animator.addListener(MarkerFadeOutListener(marker, 1))
        return animator
    }
}
