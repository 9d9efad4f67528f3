package app.flightitem

import com.dravarel.discovery.entity.JourneyType
import app.chart.ChartItem

class FlightTypeHandler(
    private val owner: FlightItemFragment,
    private val journeyType: JourneyType,
    private val switchId: Int
) : Function1<Any?, Unit> {

  /**
   * switchId 1 forwards a chart's request for more days; every other id treats p1 as a chart item selection.
   */
  override fun invoke(p1: Any?) {
    when (switchId) {
      1 -> owner.viewModel.send(SelectionCommand(journeyType, p1 as JourneyWrapper))
      else -> handleSelection(p1 as ChartItem?)
    }
  }

  private fun handleSelection(it: ChartItem?) {
    when(switchId) {
      // A null item throws here, so callers must only emit non-null chart items.
      0 -> owner.viewModel.send(FlightRepository(journeyType, it!!))
      else -> owner.viewModel.send(OriginCommand(journeyType, it!!))
    }

  }
}
