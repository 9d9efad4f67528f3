package com.dravarel.discovery.entity

import datetime.DateValue
import datetime.LocalDate

data class CheapestFlightDay(
    val day: LocalDate,
    val departureTime: DateValue?,
    val price: Double?
)
