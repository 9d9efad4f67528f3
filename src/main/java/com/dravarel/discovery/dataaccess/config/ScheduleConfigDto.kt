/*
 * Holds a last flight date, which is null when none is set.
 */
package com.dravarel.discovery.dataaccess.config

import annotations.NameAlias
import org.threeten.bp.LocalDate

data class ScheduleConfigDto(
    @NameAlias("lastFlightDate")
    val lastFlightDate: LocalDate? = null
)
