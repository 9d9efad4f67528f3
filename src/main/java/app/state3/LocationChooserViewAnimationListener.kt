/*
 * Applies an animator's Int to the chooser view. Kind 0 sets radius and invalidates so the view
 * redraws. Any other kind sets circleAlpha without calling invalidate here.
 */
package app.state3

import android.animation.ValueAnimator
import com.dravarel.discovery.app.ui.locationchooser.LocationChooserView

class LocationChooserViewAnimationListener(
    val view: LocationChooserView,
    val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                view.radius = animator.animatedValue as Int
                view.invalidate()
            }
            else -> view.circleAlpha = animator.animatedValue as Int
        }
    }
}
