/*
 * Runs on the main thread once AsyncLayoutInflater finishes, picking the binding class by kind.
 */
package app.flightitem

import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import app.databinding.FlightDetailsContentBinding
import app.databinding.FlightsPriceBinding
import app.flights.support.FlightItem

/** Binds a deal card's inflated layout, one-way (kind 0) or return, and hands it to its fragment. */
class FlightInflateListener(
    private val fragment: FlightItemFragment,
    private val item: FlightItem,
    private val kind: Int,
) : AsyncLayoutInflater.OnInflateFinishedListener {
    override fun onInflateFinished(view: View, resid: Int, parent: ViewGroup?) {
        when (kind) {
            // The binding object isn't kept; FlightViewLifecycleObserver later looks it up from
            // the view with DataBindingUtil.getBinding.
            0 -> FlightsPriceBinding(view)
            else -> FlightDetailsContentBinding(view)
        }
        // The inflater must have been given a parent; a null one throws here.
        fragment.observeViewLifecycle(parent!!, view, item)
    }
}
