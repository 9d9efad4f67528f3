/*
 * Registered on a ValueAnimator, it copies each animated value into the pager's translationY.
 */
package app.ui.animation2

import android.animation.ValueAnimator
import com.dravarel.discovery.app.ui.flights.PelbeLiaFragment

/** Moves the flights screen's deal pager to each value of a running animation. */
class AnimatorUpdateDispatcher(private val fragment: PelbeLiaFragment, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The value must be a Float, as from ValueAnimator.ofFloat; values from other animators
        // fail the cast.
        fragment.flightsBinding.pager.translationY = animation.animatedValue as Float
    }
}
