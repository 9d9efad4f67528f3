/*
 * Navigation action that packs a normal flights strategy and an optional destination IATA code
 * into the Bundle for its destination. The strategy goes in as Parcelable if its type allows, else
 * as Serializable, else building the arguments throws; the code goes in as a string that may be
 * null.
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dravarel.discovery.R
import com.dravarel.discovery.presentation.flights.FlightsStrategy
import java.io.Serializable

data class ActionOpenPelbeLia(val flightsStrategy: FlightsStrategy.Normal, val destinationIata: String?) : NavDirections {
    override fun getActionId(): Int = R.id.actionOpenPelbeLia
    override fun getArguments(): Bundle =
        Bundle().apply {
            // The test is made on the FlightsStrategy type, not the instance, so every call takes
            // the same branch.
            if (Parcelable::class.java.isAssignableFrom(FlightsStrategy::class.java)) {
                    putParcelable("flightsStrategy", flightsStrategy as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FlightsStrategy::class.java)) {
                    putSerializable("flightsStrategy", flightsStrategy as Serializable)
            } else {
                    throw UnsupportedOperationException(FlightsStrategy::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
            }
            putString("destinationIata", destinationIata)
        }
}
