/*
 * Builds a circular reveal without starting it. Its end radius reaches the corner farthest from
 * the chosen centre, so the whole view is uncovered.
 */
@file:JvmName("RevealAnimator")

package animation

import android.animation.Animator
import android.view.View
import android.view.ViewAnimationUtils
import com.dravarel.discovery.entity.RevealAnimationSettings
import kotlin.math.hypot

/**
 * A circular reveal of [view] from the point the settings give (the view's centre without them)
 * out to its farthest corner, over [duration] ms.
 */
fun createRevealAnimator(view: View, settings: RevealAnimationSettings?, duration: Long): Animator {
    val x = settings?.centerX ?: (view.width / 2)
    val y = settings?.centerY ?: (view.height / 2)
    // Example: a 100×60 view centred at (30, 20) takes 70 and 40 as the sides, giving a radius of
    // about 80.6.
    val radius = hypot(maxOf(x, view.width - x).toDouble(), maxOf(y, view.height - y).toDouble()).toFloat()
    return ViewAnimationUtils.createCircularReveal(view, x, y, 0f, radius).setDuration(duration)
}
