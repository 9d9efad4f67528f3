/*
 * Describes a navigation action to R.id.actionOpenPelbeLia that carries a flights strategy and an
 * optional destination IATA code. The init block puts the constructor values into a string-keyed
 * map. b() gives the action id and a() packs the map into a Bundle. equals, hashCode and toString
 * all read the same two keys, so two actions holding equal values compare equal.
 */
package app.history5

import android.os.Bundle
import android.os.Parcelable
import com.dravarel.discovery.R
import com.dravarel.discovery.presentation.flights.FlightsStrategy
import app.bundle.filter.d0_2
import java.io.Serializable

class OpenPelbeLiaAction(
        flightsStrategy: FlightsStrategy.Normal,
        destinationIata: String?
) : d0_2 {
    /**
     * The keys here must match those written in init and read in a(). A mismatch would give nulls
     * without any error.
     */
    private val arguments = HashMap<String, Any?>()

    override fun b(): Int = R.id.actionOpenPelbeLia

    override fun a(): Bundle {
        val result = Bundle()
        // The check is on the FlightsStrategy class itself, so every instance takes the same
        // branch. The Parcelable branch wins if the class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(FlightsStrategy::class.java)) {
            result.putParcelable("flightsStrategy", this.arguments["flightsStrategy"] as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlightsStrategy::class.java)) {
            result.putSerializable("flightsStrategy", this.arguments["flightsStrategy"] as Serializable)
        } else {
            // Reached only when FlightsStrategy is neither Parcelable nor Serializable, and then
            // a() fails for every instance.
            throw UnsupportedOperationException(
                FlightsStrategy::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A null destination is stored as a null string under its key.
        result.putString("destinationIata", this.arguments["destinationIata"] as String?)
        return result
    }

    init {
        arguments["flightsStrategy"] = flightsStrategy
        arguments["destinationIata"] = destinationIata
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as OpenPelbeLiaAction

        if (arguments["flightsStrategy"] != other.arguments["flightsStrategy"]) return false
        if (arguments["destinationIata"] != other.arguments["destinationIata"]) return false

        return true
    }

    override fun hashCode(): Int {
        // A null destinationIata hashes to 0 through Kotlin's Any?.hashCode(). For example, a
        // strategy hash h with a null destination gives 31*h.
        var result = arguments["flightsStrategy"].hashCode()
        result = 31 * result + arguments["destinationIata"].hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionOpenPelbeLia(flightsStrategy=${arguments["flightsStrategy"]}, destinationIata=${arguments["destinationIata"]})"
    }
}
