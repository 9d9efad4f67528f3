package app.firebase

import com.dravarel.discovery.entity.settings.DateRange

/** A price alert's route and departure dates: the airports at both ends, as IATA codes. */
data class PriceAlertParams(val origins: List<String>, val destinations: List<String>, val dateRange: DateRange)
