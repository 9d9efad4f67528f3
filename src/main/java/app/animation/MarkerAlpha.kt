/*
 * Returns an animator that is not yet started. It runs from the marker's alpha at the time of the
 * call to the target, and writes each frame's value back to the marker.
 */
package app.animation

import android.animation.Animator
import android.animation.ValueAnimator
import com.google.android.gms.maps.model.Marker

/** Fades the marker from its alpha to [targetAlpha], starting after [delayMillis]. */
fun Marker.ofAlpha(durationMillis: Long, targetAlpha: Float, delayMillis: Long): Animator =
    ValueAnimator.ofFloat(alpha, targetAlpha).apply {
        duration = durationMillis
        startDelay = delayMillis
        addUpdateListener { alpha = it.animatedValue as Float }
    }
