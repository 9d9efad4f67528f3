/*
 * Moves and fades a floating action button against a ConstraintLayout sibling in a
 * CoordinatorLayout. onLayoutChild records the button's laid-out y, and each sibling change shifts
 * the button and sets its alpha from how far its room exceeds half the parent height.
 */
package com.dravarel.discovery.app.ui

import app.scheduling.ContextValueProvider

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.floatingactionbutton.FloatingActionButton

class HomeFabBehavior(context: Context?, attrs: AttributeSet?) : CoordinatorLayout.Behavior<FloatingActionButton>() {

    private val threshold: Lazy<Int>

    init {
        // A null context throws here, and the lazy value is first read when the sibling changes.
        threshold = lazy(ContextValueProvider(context!!, 3)) as Lazy<Int>
    }

    /**
     * This is the fully opaque end of the fade, and it stays 0 until onLayoutChild runs.
     */
    private var initialY: Float = 0.toFloat()

    override fun layoutDependsOn(parent: CoordinatorLayout, child: FloatingActionButton, dependency: View): Boolean {
        return dependency is ConstraintLayout
    }

    /**
     * Has the parent lay the button out first, then records its laid-out y so the fade can scale
     * against it.
     */
    override fun onLayoutChild(parent: CoordinatorLayout, child: FloatingActionButton, layoutDirection: Int): Boolean {
        parent.onLayoutChild(child, layoutDirection)
        initialY = child.y
        return true
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: FloatingActionButton, dependency: View): Boolean {
        var alpha = 0f
        if (dependency is ConstraintLayout) {
            val lp = child.layoutParams as CoordinatorLayout.LayoutParams
            // Room between the sibling's top and the button plus its margin, e.g. top 1600, height
            // 150, margin 50 gives 1400.
            val roomAbove = dependency.getTop() - child.height - lp.bottomMargin
            val halfScreen = parent.height / 2

            // Translation is the larger of roomAbove and half height, minus the margin, so half
            // 1000 gives 1350 for roomAbove 1400 and 950 for roomAbove 800.
            child.translationY = (if (roomAbove >= halfScreen) roomAbove - lp.bottomMargin else halfScreen - lp.bottomMargin).toFloat()
            // While the sibling's top lies within threshold of the parent's bottom, the button
            // stays fully opaque.
            if (dependency.getTop() < parent.height - threshold.value) {
                if (roomAbove > halfScreen && child.visibility == View.VISIBLE) {
                    // Fades linearly from 1 at initialY to 0 at half height, e.g. initialY 1800,
                    // half 1000, roomAbove 1400 gives 0.5.
                    alpha = (roomAbove - (parent.height / 2).toFloat()) / (initialY - (parent.height / 2).toFloat())
                } else if (dependency.getTop() != 0 && child.visibility == View.INVISIBLE) {
                    // An invisible button regains full alpha unless the sibling's top is 0.
                    alpha = 1f
                } else {
                    alpha = 0f
                }
            } else {
                alpha = 1f
            }
            child.alpha = alpha
        }
        return false
    }
}
