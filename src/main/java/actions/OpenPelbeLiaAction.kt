/*
 * Bundles a flights strategy and an optional destination IATA code under their property names. It
 * pairs them with a fixed resource id that b() returns.
 */
package actions

import android.os.Bundle
import android.os.Parcelable
import com.dravarel.discovery.R
import com.dravarel.discovery.presentation.flights.FlightsStrategy
import app.bundle.filter.d0_2
import java.io.Serializable

data class OpenPelbeLiaAction(
  val flightsStrategy: FlightsStrategy.Normal,
  val destinationIata: String?
) : d0_2 {
  private val actionId: Int = R.id.actionOpenPelbeLia

  @Suppress("CAST_NEVER_SUCCEEDS")
  override fun a(): Bundle {
    val result = Bundle()
    // The test checks the declared FlightsStrategy class, not the runtime value. Parcelable wins
    // when both interfaces apply. If neither applies, a() throws and no Bundle is returned.
    if (Parcelable::class.java.isAssignableFrom(FlightsStrategy::class.java)) {
      result.putParcelable("flightsStrategy", this.flightsStrategy as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlightsStrategy::class.java)) {
      result.putSerializable("flightsStrategy", this.flightsStrategy as Serializable)
    } else {
      throw UnsupportedOperationException(FlightsStrategy::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null destinationIata is stored as a null string under its key, not left out.
    result.putString("destinationIata", this.destinationIata)
    return result
  }

  override fun b(): Int = actionId

  override fun toString(): String =
    "ActionOpenPelbeLia(flightsStrategy=$flightsStrategy, destinationIata=$destinationIata)"
}
