/*
 * Works out at construction which generated binding the deal card has and sends rotation and leg
 * updates only to that layout. When the binding is neither type, both fields stay null and every
 * call does nothing.
 */
package app.widget

import androidx.databinding.ViewDataBinding
import app.databinding.FlightDetailsBinding
import app.databinding.FlightsPriceBaseBinding
import app.flights.support.JourneyLeg

/** The price views of a deal card: its one-way or its return layout, whichever the deal shows. */
class PriceBindings(binding: ViewDataBinding) {
    /**
     * as? gives null instead of throwing when the binding is the return layout.
     */
    var oneWayBinding: ViewDataBinding? = binding as? FlightsPriceBaseBinding

    var returnBinding: ViewDataBinding? = binding as? FlightDetailsBinding

    /** The swipe indicator turns over while the sheet is expanded. */
    fun setExpanded(expanded: Boolean) {
        // For example, expanding sets 180 degrees so the indicator points the other way, and
        // collapsing puts it back to 0.
        val rotation = if (expanded) 180f else 0f
        (oneWayBinding as FlightsPriceBaseBinding?)?.imageView?.rotation = rotation
        (returnBinding as FlightDetailsBinding?)?.swipeIndicator?.rotation = rotation
    }

    /** Shows the chosen days of both legs; a one-way card has no inbound. */
    fun updatePrices(outbound: JourneyLeg?, inbound: JourneyLeg?) {
        (oneWayBinding as FlightsPriceBaseBinding?)?.let {
            it.priceProvider = outbound
            // invalidateAll makes the binding re-evaluate its expressions, so the new leg shows on
            // the next rebind.
            it.invalidateAll()
        }
        (returnBinding as FlightDetailsBinding?)?.let {
            // The return layout takes both legs, and inbound may be null.
            it.outboundFlightDate = outbound
            it.inboundFlightDate = inbound
            it.invalidateAll()
        }
    }
}
