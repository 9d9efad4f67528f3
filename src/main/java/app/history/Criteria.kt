package app.history

import app.firebase.PriceAlertParams
import com.dravarel.discovery.entity.settings.DateRange

/** The route and departure dates that this stored price alert watches. */
@Suppress("UNCHECKED_CAST")
val PriceAlertsEntity.criteria: PriceAlertParams
    get() = PriceAlertParams(departureAirports as List<String>, arrivalAirports as List<String>, DateRange(departureStartDate, departureEndDate))
