/*
 * Models a leg's price on its chosen day as two Parcelable cases. Both share flightDate and a
 * key() that the price view compares. PriceQuote writes its amount and currency before the date's
 * own fields, and SingleItemState writes only the date. Each case has its own CREATOR, so no
 * subtype tag is written.
 */
package app.flights.support

import android.os.Parcel
import android.os.Parcelable
import app.nav.flights.ParcelCreator

/**
 * The price shown for one leg on its chosen day: a PriceQuote, or SingleItemState when the day
 * has no price.
 */
sealed class JourneyLeg : Parcelable {
    abstract val flightDate: FlightSearchCriteria

    /** What the price view shows; a change of key animates the price. */
    abstract fun key(): String

    override fun describeContents(): Int = 0
}

/**
 * A leg's price on its day, in the given currency.
 */
data class PriceQuote(val amount: Double, val currency: String, override val flightDate: FlightSearchCriteria) : JourneyLeg() {
    /**
     * E.g. amount 42.5 and currency "EUR" give "42.5 EUR", so a change in either value changes the
     * key.
     */
    override fun key(): String = "$amount $currency"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(amount)
        dest.writeString(currency)
        // Appends the date's fields inline rather than as a nested Parcelable, so no class name
        // comes before them and the reader must read them at this position.
        flightDate.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelCreator(10) as Parcelable.Creator<PriceQuote>
    }
}

/**
 * A chosen day with no price for the leg.
 */
data class SingleItemState(override val flightDate: FlightSearchCriteria) : JourneyLeg() {
    override fun key(): String = ""

    override fun writeToParcel(dest: Parcel, flags: Int) {
        flightDate.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelCreator(11) as Parcelable.Creator<SingleItemState>
    }
}
