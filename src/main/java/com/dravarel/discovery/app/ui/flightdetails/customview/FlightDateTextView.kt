/*
 * TextView that holds a flight date through a PropertyChangeHandler delegate and keeps a
 * date-change AnimatorSet in a ReleasingProperty. The animator is set from outside through the
 * companion function and is reset to null when the view leaves the window.
 */
package com.dravarel.discovery.app.ui.flightdetails.customview

import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import delegates.ReleasingProperty

import app.flights.support.FlightSearchCriteria

import lambdas.FragmentLambda

import app.ui.observers.PropertyChangeHandler

class FlightDateTextView(
    context: Context,
    attrs: AttributeSet?
) : TextView(context, attrs, 0) {
    private val changeDateAnimatorHolder = ReleasingProperty(FragmentLambda(27))
    val flightDateHolder = PropertyChangeHandler(2, null, this)
    /**
     * Read in the constructor before any layout, so it holds only the position known at
     * construction, not the laid-out position.
     */
    val initialY = y
    private var changeDateAnimator: AnimatorSet? by changeDateAnimatorHolder
    var flightDate: FlightSearchCriteria? by flightDateHolder

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Nulling the animator goes through ReleasingProperty, so no animator set stays referenced
        // after the view detaches.
        changeDateAnimator = null
    }

    companion object {
        /**
         * The animator property is private, so code outside the class assigns it through this
         * function.
         */
        fun assignChangeDateAnimator(
            view: FlightDateTextView,
            animator: AnimatorSet?
        ) {
            with(view) {
                changeDateAnimator = animator
            }
        }
    }
}
