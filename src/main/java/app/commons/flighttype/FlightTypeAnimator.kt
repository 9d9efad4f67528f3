/*
 * Applies a ValueAnimator's current value to parts of a flight type button, with the id picking
 * the target: 0 sets the scale button's scale and alpha together, 2 only its scale, 3 only its
 * alpha, and 1 or any other id the title's alpha. The value is cast to Float, so these listeners
 * need float animators.
 */
package app.commons.flighttype

import android.animation.ValueAnimator
import com.dravarel.discovery.commons.FlightTypeButton

class FlightTypeAnimator(val button: FlightTypeButton, val id: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (id) {
            0 -> with(button.scaleButton) {
                scaleX = animation.animatedValue as Float
                scaleY = animation.animatedValue as Float
                alpha = animation.animatedValue as Float
            }

            1 -> button.titleView.alpha = animation.animatedValue as Float

            2 -> with(button.scaleButton) {
                scaleX = animation.animatedValue as Float
                scaleY = animation.animatedValue as Float
            }

            3 -> button.scaleButton.alpha = animation.animatedValue as Float

            else -> button.titleView.alpha = animation.animatedValue as Float
        }
    }
}
