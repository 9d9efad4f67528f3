/*
 * Relays each ValueAnimator frame to one target picked by kind: 0 redraws a drawable, 1 and 3 feed
 * the animated Float to a bottom sheet's shape drawable as its interpolation, 2 feeds it to a text
 * field's hint helper as its expansion fraction, and any other kind sets a chart bar's alpha from
 * an Int and redraws it. Only target and kind are kept, so the caller must pair them correctly; a
 * mismatch throws ClassCastException on the first frame.
 */
package app.animation

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable as BarDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.internal.CollapsingTextHelper
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.textfield.TextInputLayout
import com.dravarel.discovery.app.ui.BaseBottomSheetBehavior
import com.dravarel.discovery.app.ui.pricechart.ChartBarView

class AnimatorUpdater(
    val target: Any,
    val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> (target as BarDrawable).invalidateSelf()
            1 -> {
                val value = animation.animatedValue as Float
                (target as BottomSheetBehavior<*>).i?.k(value)
            }
            2 -> (target as TextInputLayout).v0.k(animation.animatedValue as Float)
            3 -> {
                val value = animation.animatedValue as Float
                (target as BaseBottomSheetBehavior<*>).shapeDrawable?.k(value)
            }
            else -> {
                val view = target as ChartBarView
                // This needs an animator that yields Int values; invalidate then redraws the bar
                // with the new alpha.
                view.barAlpha = animation.animatedValue as Int
                view.invalidate()
            }
        }

    }

}

// Material keeps the sheet's shape drawable and the field's hint helper to itself; kinds 1 and 2
// reach them as Material's own animators do.
private val BottomSheetBehavior<*>.i: MaterialShapeDrawable?
    get() = BottomSheetBehavior::class.java.getDeclaredField("materialShapeDrawable").also { it.isAccessible = true }.get(this) as MaterialShapeDrawable?

private val TextInputLayout.v0: CollapsingTextHelper
    get() = TextInputLayout::class.java.getDeclaredField("collapsingTextHelper").also { it.isAccessible = true }.get(this) as CollapsingTextHelper

private fun MaterialShapeDrawable.k(value: Float) {
    interpolation = value
}

private fun CollapsingTextHelper.k(value: Float) = setExpansionFraction(value)
