package app.flightitem

import app.chart.ChartItem
import com.dravarel.discovery.entity.JourneyType

/** What a deal card's price chart asks of the day view model of its journey. */
sealed class ConfirmCommand(val journeyType: JourneyType)

/** Load the prices of the days beyond this edge of the chart. */
class SelectionCommand(journeyType: JourneyType, val loadData: JourneyWrapper) : ConfirmCommand(journeyType)

/** The day the chart settled on becomes the chosen day. */
class OriginCommand(journeyType: JourneyType, val item: ChartItem) : ConfirmCommand(journeyType)

/** A day the chart can't take: report why. */
class FlightRepository(journeyType: JourneyType, val item: ChartItem) : ConfirmCommand(journeyType)

/** The deal card's sheet was expanded. */
object ChartsExpanded

/** The deal card's sheet was collapsed. */
object ChartsCollapsed
