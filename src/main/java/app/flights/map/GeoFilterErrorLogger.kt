/*
 * The error callback for the country-geometry load, which only logs the throwable.
 */
package app.flights.map

import logging.Logger

object GeoFilterErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.error(error, "Error while filtering country in json")
    }
}
