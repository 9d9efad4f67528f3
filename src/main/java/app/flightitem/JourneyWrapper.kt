package app.flightitem

import org.threeten.bp.LocalDate

/** A price chart's request for more prices: the date at the reached edge and the side it lies on. */
data class JourneyWrapper(val journey: LocalDate, val direction: LoadDirection)
