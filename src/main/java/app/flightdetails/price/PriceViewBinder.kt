/*
 * Reacts to each assignment of a delegated property on the flight price view, and which picks the
 * behaviour. For 0 the values are journey legs: a first value or an unchanged key rebinds the
 * price at once, while a changed key starts an animation that takes the old price out and brings
 * it back in. For any other which the values are Booleans that set the "from" text's gravity and
 * the price text's horizontal bias.
 */
package app.flightdetails.price

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.Gravity
import androidx.work.k0_2
import app.flights.support.JourneyLeg
import com.dravarel.discovery.app.ui.flightdetails.customview.ItemFlightsPriceView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import androidx.constraintlayout.widget.ConstraintLayout

// which == 0: observes the shown journey leg; otherwise observes the left/right alignment flag
class PriceViewBinder<T>(
    initialValue: T,
    private val itemFlightsPriceView: ItemFlightsPriceView,
    private val which: Int
) : ObservableProperty<T>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: T,
        newValue: T
    ) {
        when (which) {
            // Example: old leg null and new leg A binds A directly, while old leg A and new leg B
            // with different keys takes the animated branch, as does going from A to null when A's
            // key is not null.
            0 -> {
                // These casts throw if the delegate was built with which 0 but holds values of
                // another type.
                val oldJourneyLeg = oldValue as JourneyLeg?
                val newJourneyLeg = newValue as JourneyLeg?

                if (oldJourneyLeg == null || oldJourneyLeg.key() == newJourneyLeg?.key()) {
                    ItemFlightsPriceView.bindPrice(itemFlightsPriceView, newJourneyLeg)
                } else {
                    // Fade and slide the old price out, then the new one back in
                    val translationDistance = 10
                    val fadeOutAnimator = k0_2.c(0f, 200L, itemFlightsPriceView)
                    // The new leg goes only to this listener on the fade-out animator, because the
                    // bindPrice call is not made on this branch.
                    val fadeOutListener = FlightAnimatorListener(1, itemFlightsPriceView, newJourneyLeg)
                    fadeOutAnimator.addListener(fadeOutListener)

                    val priceView = itemFlightsPriceView
                    val fadeIn = ObjectAnimator.ofFloat(priceView, "alpha", 0f, 1f).apply {
                        duration = 200L
                    }

                    val restingY = priceView.rootY
                    // With rootY 100, outY is 90, so the slide-out runs from 100 to 90 and the
                    // slide-in from 90 back to 100.
                    val outY = restingY - translationDistance
                    val slideOutAnimator = k0_2.q0(
                        itemFlightsPriceView,
                        200L,
                        restingY.toFloat(),
                        outY.toFloat()
                    )

                    val slideInAnimator = k0_2.q0(
                        itemFlightsPriceView,
                        200L,
                        outY.toFloat(),
                        restingY.toFloat()
                    )

                    val outAnim = AnimatorSet().apply {
                        playTogether(fadeOutAnimator, slideOutAnimator)
                    }
                    val inAnim = AnimatorSet().apply {
                        playTogether(fadeIn, slideInAnimator)
                    }
                    // Fade-out and slide-out run together, then fade-in and slide-in run together;
                    // fadeIn itself lasts 200 ms.
                    val changeAnim = AnimatorSet().apply {
                        playSequentially(outAnim, inAnim)
                    }

                    changeAnim.start()
                    ItemFlightsPriceView.assignChangePriceAnimator(itemFlightsPriceView, changeAnim)
                }
            }
            else -> {
                // Both casts throw if a value is null or not a Boolean.
                val newFlag = newValue as Boolean
                val oldFlag = oldValue as Boolean
                // Flag true aligns the "from" text left with horizontal bias 0; false aligns it
                // right with bias 1.
                ItemFlightsPriceView.fromTextViewOf(itemFlightsPriceView).gravity = if (newFlag) {
                    Gravity.LEFT
                } else {
                    Gravity.RIGHT
                }
                val priceTextView = ItemFlightsPriceView.priceTextViewOf(itemFlightsPriceView)
                // This cast throws unless the price text's layout params are
                // ConstraintLayout.LayoutParams.
                val layoutParams = priceTextView.getLayoutParams() as ConstraintLayout.LayoutParams
                layoutParams.horizontalBias = if (newFlag) {
                    0f
                } else {
                    1f
                }
                // The layout params are set again so the change to the bias reaches the view.
                priceTextView.setLayoutParams(layoutParams)
            }
        }
    }
}
