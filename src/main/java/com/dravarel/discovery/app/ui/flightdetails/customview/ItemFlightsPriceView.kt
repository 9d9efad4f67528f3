/*
 * Compound price view that inflates item_flights_price and splits a JourneyLeg across
 * whole-number, dot, fraction and currency text views. bindPrice is the entry point: a PriceQuote
 * fills all four views, and a SingleItemState shows a dash with the other three views blank. Child
 * views are found lazily through PriceTextViewLookup, so none are looked up until first use. A
 * change-price AnimatorSet is assigned from outside and cleared on detach.
 */
package com.dravarel.discovery.app.ui.flightdetails.customview

import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dravarel.discovery.R

import delegates.ReleasingProperty

import app.flights.support.SingleItemState
import app.flights.support.JourneyLeg
import app.flights.support.PriceQuote

import formatting.AnimationUtils2

import lambdas.FragmentLambda

import app.flightdetails.price.PriceTextViewLookup
import app.flightdetails.price.PriceViewBinder

import androidx.core.text.HtmlCompat

class ItemFlightsPriceView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * This block sits above the lookups, so the layout is inflated before any lazy child lookup
     * can run.
     */
    init {
        inflate(context, R.layout.item_flights_price, this)
    }

    private val changePriceAnimatorHolder = ReleasingProperty(FragmentLambda(28))
    private val priceTextViewLazy: Lazy<TextView> = lazy(PriceTextViewLookup(this, 4))
    private val currencyTextViewLazy: Lazy<TextView> = lazy(PriceTextViewLookup(this, 0))
    private val fractionTextViewLazy: Lazy<TextView> = lazy(PriceTextViewLookup(this, 2))
    private val fromTextViewLazy: Lazy<TextView> = lazy(PriceTextViewLookup(this, 3))
    private val dotTextViewLazy: Lazy<TextView> = lazy(PriceTextViewLookup(this, 1))
    private val modelHolder = PriceViewBinder<JourneyLeg?>(null, this, 0)
    private val outboundHolder =
        PriceViewBinder(false, this, 1)
    private val priceTextView by priceTextViewLazy
    private val currencyTextView by currencyTextViewLazy
    private val fractionTextView by fractionTextViewLazy
    private val fromTextView by fromTextViewLazy
    private val dotTextView by dotTextViewLazy
    /**
     * Read during construction, when the view has no parent, so rootView is this view itself and
     * the value is its own y at that moment.
     */
    val rootY = rootView.y
    private var changePriceAnimator: AnimatorSet? by changePriceAnimatorHolder
    var model: JourneyLeg? by modelHolder
    var isOutbound: Boolean by outboundHolder

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Nulling through ReleasingProperty drops the price animator when the view detaches.
        changePriceAnimator = null
    }

    /**
     * The whens have no else, so these two branches cover every JourneyLeg. toInt() drops the
     * fractional part, so an amount of 12.75 shows 12.
     */
    private fun setPrice(data: JourneyLeg) {
        priceTextView.text = when (data) {
            is PriceQuote -> data.amount.toInt().toString()
            is SingleItemState -> HtmlCompat.fromHtml("&#8212;", 0).toString()
        }
    }

    private fun setPriceCurrency(data: JourneyLeg) {
        currencyTextView.text = when (data) {
            is PriceQuote -> data.currency
            is SingleItemState -> ""
        }
    }

    /**
     * Keeps only the text after the first dot of the formatted amount: if that is 12.75, the view
     * shows 75. If there is no dot, indexOf returns -1 and substring(0) keeps the whole text.
     */
    private fun setFraction(data: JourneyLeg) {
        fractionTextView.text = when (data) {
            is PriceQuote -> AnimationUtils2.format(data.amount).run {
                substring(indexOf(".") + 1)
            }
            is SingleItemState -> ""
        }
    }

    /**
     * The separator comes from a string resource and is blanked for SingleItemState so no stray
     * dot appears next to the dash.
     */
    private fun setDot(data: JourneyLeg) {
        dotTextView.text = when (data) {
            is PriceQuote -> context.getString(R.string.dot)
            is SingleItemState -> ""
        }
    }

    companion object {
        fun assignChangePriceAnimator(
            view: ItemFlightsPriceView,
            animator: AnimatorSet?
        ) {
            with(view) {
                changePriceAnimator = animator
            }
        }

        /**
         * Exposes the private, lazily found views to outside code; the first call performs the
         * lookup.
         */
        fun priceTextViewOf(view: ItemFlightsPriceView): TextView {
            return view.priceTextView
        }

        fun fromTextViewOf(priceView: ItemFlightsPriceView): TextView {
            return priceView.fromTextView
        }

        /**
         * A null leg returns early and leaves whatever texts were shown before; otherwise the four
         * setters run and overwrite every part.
         */
        @JvmStatic
        fun bindPrice(view: ItemFlightsPriceView, data: JourneyLeg?) {
            if (data == null) {
                return
            }

            with(view) {
                setPrice(data)
                setPriceCurrency(data)
                setFraction(data)
                setDot(data)
            }
        }
    }
}
