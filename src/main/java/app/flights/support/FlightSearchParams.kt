/*
 * Carries the error overlay's three resource ids and its ActionType through a Parcel. The CREATOR
 * is a shared ParcelCreator cast to this type.
 */
package app.flights.support

import android.os.Parcel
import android.os.Parcelable
import app.nav.flights.ParcelCreator

/**
 * The error overlay of the flights screen: title, description and icon resources (0 for none)
 * and the action it offers.
 */
data class FlightSearchParams(
    @JvmField val priceRes: Int,
    @JvmField val subtitleRes: Int = 0,
    @JvmField val iconRes: Int = 0,
    @JvmField val actionType: ActionType = ActionType.NONE
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes the three ints, then the action's enum name. A reader must take them back in this
     * order, and renaming an ActionType constant changes what is written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(priceRes)
        dest.writeInt(subtitleRes)
        dest.writeInt(iconRes)
        dest.writeString(actionType.name)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelCreator(5) as Parcelable.Creator<FlightSearchParams>
    }
}
