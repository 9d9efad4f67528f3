/*
 * Holds one date, lastFlightDate, as a ThreeTen backport LocalDate.
 */
package com.dravarel.discovery.entity.config

import org.threeten.bp.LocalDate

data class ScheduleConfig(
    val lastFlightDate: LocalDate
)
