package com.dravarel.discovery.presentation.flights

import app.analytics2.FlightListMode

/** The results list's mode for a search strategy. */
object FlightsStrategyMapper {
    @JvmStatic
    fun toFlightListMode(strategy: FlightsStrategy): FlightListMode = when (strategy) {
        is FlightsStrategy.Normal -> FlightListMode.NORMAL
    }
}
