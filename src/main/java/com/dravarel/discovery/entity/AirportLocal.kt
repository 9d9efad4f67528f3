/*
 * Keeps only an airport's IATA code, copied from an AirportLocalEntity.
 */
package com.dravarel.discovery.entity

import app.history.AirportLocalEntity

data class AirportLocal(
    val iataCode: String
) {
    constructor(airportLocalEntity: AirportLocalEntity) : this(
        iataCode = airportLocalEntity.iataCode
    )
}
