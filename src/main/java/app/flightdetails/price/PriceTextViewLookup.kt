package app.flightdetails.price

import android.widget.TextView
import com.dravarel.discovery.R
import com.dravarel.discovery.app.ui.flightdetails.customview.ItemFlightsPriceView

// Looks up one of the price view's text views, chosen by `which`
class PriceTextViewLookup(
    private val itemFlightsPriceView: ItemFlightsPriceView,
    private val which: Int
) : () -> TextView {
    /**
     * Indexes 0 to 3 pick currency, dot, fraction and "from"; any other value, negative included,
     * falls back to the main price view.
     */
    override fun invoke(): TextView = when (which) {
        0 -> itemFlightsPriceView.findViewById(R.id.tv_price_currency)
        1 -> itemFlightsPriceView.findViewById(R.id.tv_price_dot)
        2 -> itemFlightsPriceView.findViewById(R.id.tv_price_fraction)
        3 -> itemFlightsPriceView.findViewById(R.id.tv_from)
        else -> itemFlightsPriceView.findViewById(R.id.tv_price)
    }
}
