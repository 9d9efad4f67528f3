/*
 * Runs one of three actions on a PelbeLiaFragment, chosen by kind: returning the bottom sheet's
 * current view, sliding the results pager back to its resting position, or sending a route swap
 * event to the view model. Kind 0 is handled directly in invoke. Every other kind goes through
 * runAction, which switches on kind again.
 */
package app.flights.support

import actions.DatabaseAction
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import app.ui.animation2.AnimatorUpdateDispatcher
import com.dravarel.discovery.app.ui.flights.PelbeLiaFragment
import logging.Logger
import app.analytics2.RouteSwapped

class PelbeLiaAction(
    private val fragment: PelbeLiaFragment,
    private val kind: Int,
) : () -> Any?, DatabaseAction {

    override fun invoke(): Any? =
        when (kind) {
            // the view currently attached to the bottom sheet, if any
            0 ->
                fragment.bottomSheetBehavior.viewRef?.get()
            1 ->
                runAction()
            else ->
                runAction()
        }

    private fun runAction() {
        when (kind) {
            1 -> {
                Logger.debug("Result header inflated, showing ViewPager")
                // The pager animates from its current translationY to 0 over animHomeDuration
                // milliseconds, slowing as it ends. Update frames go to AnimatorUpdateDispatcher
                // with kind 2.
                val currentHeight =
                    fragment.flightsBinding.pager.translationY
                val animator = ValueAnimator.ofFloat(currentHeight, 0f).apply {
                    addUpdateListener(AnimatorUpdateDispatcher(fragment, 2))
                    interpolator = DecelerateInterpolator()
                    duration = fragment.animHomeDuration.toLong()
                }
                // The animator is stored on the fragment before it starts, so the fragment keeps a
                // reference to the running animation.
                fragment.slideViewPagerAnimator = animator
                fragment.slideViewPagerAnimator.start()
            }
            else ->
                fragment.viewModel.onEvent(RouteSwapped.INSTANCE)
        }
    }
}
