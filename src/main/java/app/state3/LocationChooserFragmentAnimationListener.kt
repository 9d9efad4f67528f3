/*
 * Writes a ValueAnimator's Float to the fragment's chooser pin. Kind 1 sets alpha, and every other
 * kind sets y, as used by the lift (kind 2) and drop (kind 3) animators.
 */
package app.state3

import android.animation.ValueAnimator
import com.dravarel.discovery.app.ui.locationchooser.LocationChooserFragment

class LocationChooserFragmentAnimationListener(
    val fragment: LocationChooserFragment,
    val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> fragment.binding.chooserPin.y = animator.animatedValue as Float
            1 -> fragment.binding.chooserPin.alpha = animator.animatedValue as Float
            2 -> fragment.binding.chooserPin.y = animator.animatedValue as Float
            else -> fragment.binding.chooserPin.y = animator.animatedValue as Float
        }
    }
}
