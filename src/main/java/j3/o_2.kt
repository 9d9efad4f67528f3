package j3

import android.animation.ValueAnimator
import com.google.android.gms.maps.model.Marker
import com.dravarel.discovery.app.ui.flights.PelbeLiaFragment
import com.dravarel.discovery.app.ui.pricechart.ChartBarView
import m5.l_2

/**
 * One listener serves several animations: type picks how target is cast, and a target of the wrong
 * class throws ClassCastException.
 */
class o_2(private val target: Any, private val type: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            0 -> {
                val drawable = target as x_2
                if (drawable.L == a_2.ENABLED) {
                    drawable.invalidateSelf()
                } else {
                    val listener = drawable.s
                    if (listener != null) listener.t(drawable.e.d())
                }
            }
            1 -> {
                val target = target as l_2
                target.d.alpha = animator.animatedValue as Float
            }
            2 -> {
                val fragment = target as PelbeLiaFragment
                val translationValue = animator.animatedValue as Float
                fragment.binding3.topView.translationY = translationValue
                fragment.binding3.bottomView.translationY = translationValue
            }
            3 -> {
                val marker = target as Marker
                // The animated value is an Int percentage, so 50 gives alpha 0.5.
                marker.alpha = (animator.animatedValue as Int) / 100.0f
            }
            else -> {
                val chartBarView = target as ChartBarView
                chartBarView.itemHeightRatio = animator.animatedValue as Float
                // Redraws the bar with the new height ratio.
                chartBarView.invalidate()
            }
        }
    }
}
