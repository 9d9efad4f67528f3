/*
 * Runs after a chart shows prices. Id 0 ends the pending load for the data's direction and hides
 * the loading views, and any other id requests prices for that direction's range.
 */
package app.flightitem

import android.view.View
import com.dravarel.discovery.app.ui.pricechart.PriceChart

class PriceChartUpdater(
    private val chart: PriceChart,
    private val item: ChartData,
    private val switchId: Int
) : Function0<Unit> {

  override fun invoke() {
    when (switchId) {
      0 -> chart.run {
        // When the load direction is null, the chart is left untouched.
        item.loadDirection?.let {
          subscriptions[it]?.dispose()
          subscriptions = subscriptions - it
          binding.run {
            androidx.work.k0_2.g(statusView)
            androidx.work.k0_2.g(centerPointer)
            overlay.visibility = View.GONE
          }
        }
      }

      else -> chart.loadPricesForRange(item.loadDirection)
    }
  }
}
