package com.dravarel.discovery.presentation.flights

import app.analytics2.FlightListMode
import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.entity.LocationSelectionKt
import com.dravarel.discovery.entity.recommendations.RecommendationRegionModel
import com.dravarel.discovery.entity.RouteDirection
import com.dravarel.discovery.entity.settings.SettingsModel
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoUnit

fun FlightsStrategy.withLocationSelection(
    routeDirection: RouteDirection,
    locationSelection: LocationSelection
): FlightsStrategy.Normal {
    return when (this) {
        is FlightsStrategy.Normal -> {
            when (routeDirection) {
                // Changing either end clears the deep link origin, so the search no longer counts
                // as coming from that link.
                RouteDirection.ORIGIN -> (this).copy(
                    searchModel = searchModel.copy(
                        origin = locationSelection
                    ),
                    deepLinkOrigin = null)

                RouteDirection.DESTINATION -> (this).copy(
                    searchModel = searchModel.copy(
                        destination = locationSelection
                    ),
                    deepLinkOrigin = null)
            }
        }
    }
}

/**
 * Unlike a location change, new settings keep the deep link origin. The when has no else branch,
 * so adding a subtype forces a new branch here.
 */
fun FlightsStrategy.withSettings(settings: SettingsModel): FlightsStrategy.Normal {
    return when (this) {
        is FlightsStrategy.Normal -> {
            (this).copy(
                searchModel = searchModel.copy(
                    settings = settings
                ))
        }
    }
}

/** The kind of list a strategy's results are shown in. */
fun flightListModeOf(strategy: FlightsStrategy): FlightListMode = when (strategy) {
    is FlightsStrategy.Normal -> FlightListMode.NORMAL
}

/** Midnight UTC of the day, in epoch milliseconds. */
fun LocalDate.toEpochTime(): Long = atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()

/** Whole days from this day to [endDate]. */
fun LocalDate.daysUntil(endDate: LocalDate): Long = ChronoUnit.DAYS.between(this, endDate)

/** The recommendation region of the search's destination, null when it is no such region. */
fun FlightsStrategy.getRecommendationRegion(): RecommendationRegionModel? = when (this) {
    is FlightsStrategy.Normal -> LocationSelectionKt.getRecommendationRegion(searchModel.destination)
}

/** Whether the search's destination is a region from recommendations, whose description may change. */
fun FlightsStrategy.isDestinationDescriptionEditable(): Boolean = when (this) {
    is FlightsStrategy.Normal -> LocationSelectionKt.isRecommendationDependantDestination(searchModel.destination)
}
