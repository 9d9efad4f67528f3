/*
 * Holds the arguments for the navigation action that opens flights from settings: a
 * FlightsStrategy.Normal and an optional destination IATA code. getArguments packs both into a
 * Bundle under keys named after the properties. It picks Parcelable or Serializable storage for
 * the strategy by checking the FlightsStrategy class at runtime.
 */
package app.settings2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dravarel.discovery.R
import com.dravarel.discovery.presentation.flights.FlightsStrategy
import java.io.Serializable

data class ActionOpenFlightsFromSettings(
    val flightsStrategy: FlightsStrategy.Normal,
    val destinationIata: String?
) : NavDirections {
    override fun getActionId() = R.id.actionOpenFlightsFromSettings
    override fun getArguments() = Bundle().apply {
        // The check tests the FlightsStrategy base class, not the Normal subtype held here. If
        // that class implements neither interface, every call throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(FlightsStrategy::class.java)) {
            putParcelable("flightsStrategy", this@ActionOpenFlightsFromSettings.flightsStrategy as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlightsStrategy::class.java)) {
            putSerializable("flightsStrategy", this@ActionOpenFlightsFromSettings.flightsStrategy as Serializable)
        } else {
            throw UnsupportedOperationException(FlightsStrategy::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null destinationIata is still stored under its key, as a null string.
        putString("destinationIata", this@ActionOpenFlightsFromSettings.destinationIata)
    }
}
