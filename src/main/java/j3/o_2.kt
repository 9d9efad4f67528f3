/*
 * Applies one ValueAnimator's updates to one of several kinds of target, with type choosing how
 * target is cast and where the animated value goes. The target has to match its type, otherwise
 * the cast throws a ClassCastException.
 */
package j3

import android.animation.ValueAnimator
import android.view.View
import com.airbnb.lottie.LottieDrawable
import com.google.android.gms.maps.model.Marker
import com.dravarel.discovery.app.ui.flights.PelbeLiaFragment
import com.dravarel.discovery.app.ui.pricechart.ChartBarView

class o_2(private val target: Any, private val type: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Types 0 to 3 are matched explicitly; any other value falls through to the chart bar
        // branch.
        when (type) {
            0 -> {
                // Lottie's drawable applies the progress itself; the listener asks for a redraw.
                val drawable = target as LottieDrawable
                drawable.invalidateSelf()
            }
            1 -> {
                val target = target as View
                target.alpha = animator.animatedValue as Float
            }
            2 -> {
                val fragment = target as PelbeLiaFragment
                val translationValue = animator.animatedValue as Float
                // Both views move by the same offset, so they stay aligned.
                fragment.binding3.topView.translationY = translationValue
                fragment.binding3.bottomView.translationY = translationValue
            }
            3 -> {
                val marker = target as Marker
                // This branch expects the animator to produce Int percentages, so a value of 50
                // becomes alpha 0.5.
                marker.alpha = (animator.animatedValue as Int) / 100.0f
            }
            else -> {
                val chartBarView = target as ChartBarView
                chartBarView.itemHeightRatio = animator.animatedValue as Float
                // Setting the ratio alone does not redraw the view, which is why invalidate
                // follows it.
                chartBarView.invalidate()
            }
        }
    }
}
