/*
 * Describes a navigation action that carries a flights strategy and an optional destination code,
 * with its id fixed to R.id.actionOpenPelbeLia. b() returns that id, and a() packs both values
 * into a Bundle under the keys "flightsStrategy" and "destinationIata". Equality, hashing and
 * toString compare only those two fields and leave out actionId, which is the same for every
 * instance.
 */
package app.flights

import android.os.Bundle
import android.os.Parcelable
import com.dravarel.discovery.R
import com.dravarel.discovery.presentation.flights.FlightsStrategy
import app.bundle.filter.d0_2
import java.io.Serializable

/**
 * The constructor accepts only FlightsStrategy.Normal, but the stored field has the wider type
 * FlightsStrategy.
 */
public class ActionOpenPelbeLia public constructor(flightsStrategy: FlightsStrategy.Normal, destinationIata: String?) : d0_2 {
    private val actionId: Int

    public val flightsStrategy: FlightsStrategy

    public val destinationIata: String?

    /**
    * @return this action's id
    */
    override fun b(): Int {
        return this.actionId
    }

    /**
    * @return [Bundle] of arguments that need to be passed to the destination
    */
    override fun a(): Bundle {
        val result: Bundle = Bundle()
        // The check looks at the declared FlightsStrategy type, not the runtime object, so every
        // instance takes the same branch. Parcelable wins over Serializable, and if neither fits,
        // a() throws.
        val parcelableAssignable: Boolean = Parcelable::class.java.isAssignableFrom(
            FlightsStrategy::class.java
        )
        if (parcelableAssignable) {
            result.putParcelable(
                "flightsStrategy",
                this.flightsStrategy as Parcelable
            )
        } else {
            val serializableAssignable: Boolean = Serializable::class.java.isAssignableFrom(
                FlightsStrategy::class.java
            )
            if (serializableAssignable) {
                result.putSerializable(
                    "flightsStrategy", this.flightsStrategy as
                            Serializable
                )
            } else {
                throw UnsupportedOperationException(
                    FlightsStrategy::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
        // A null destinationIata is still written, as a null string under its key.
        result.putString("destinationIata", this.destinationIata)
        return result
    }

    init {
        this.flightsStrategy = flightsStrategy
        this.destinationIata = destinationIata
        this.actionId = R.id.actionOpenPelbeLia
    }

    public override fun toString(): String {
        return "ActionOpenPelbeLia(flightsStrategy=" + this.flightsStrategy +
                ", destinationIata=" + this.destinationIata + ")"
    }

    public override fun hashCode(): Int {
        var result: Int = this.flightsStrategy.hashCode()
        // The usual 31-multiplier combine applies here, and a null destination adds 0. For
        // example, a strategy hash of 7 with no destination gives 217.
        result = result * 31 + (this.destinationIata?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionOpenPelbeLia) return false
        if (this.flightsStrategy != other.flightsStrategy) return false
        if (this.destinationIata != other.destinationIata) return false
        return true
    }
}
