package com.dravarel.discovery.entity.config

import date.LocalDate2

/**
 * Stores only the last flight date as a LocalDate2.
 */
data class ScheduleConfig(
    val lastFlightDate: LocalDate2
)
