/*
 * Writes the two texts as parcel strings, first and then second. writeString accepts null, so
 * either text may be absent and is read back as null when read in the same order.
 */
package routeselection

import android.os.Parcel
import android.os.Parcelable
import app.locationselection.EventParcelCreator

/** Two texts of the route selection; EventParcelCreator kind 4 reads them back in this order. */
data class TextPair(val first: String?, val second: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(first)
        out.writeString(second)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = EventParcelCreator(4) as Parcelable.Creator<TextPair>
    }
}
