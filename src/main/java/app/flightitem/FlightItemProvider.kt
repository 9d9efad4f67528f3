/*
 * Supplies the last available flight date as a function by calling provider.execute() afresh on
 * each invoke, and both switchId branches do the same.
 */
package app.flightitem

import org.threeten.bp.LocalDate as FlightDate
import app.settings4.GetLastAvailableFlightDate

class FlightItemProvider(private val provider: GetLastAvailableFlightDate, private val switchId: Int) :
    Function0<FlightDate> {
  override fun invoke(): FlightDate {
    return when (switchId) {
      0 -> provider.execute()
      else -> provider.execute()
    }
  }
}
