/*
 * Writes the navigation model and then its text pair into the same parcel, each through its own
 * writeToParcel. The shared creator must read them in that order, or the texts would be read from
 * the model's data.
 */
package routeselection

import android.os.Parcel
import android.os.Parcelable
import app.locationselection.EventParcelCreator

/** A navigation model with its texts; EventParcelCreator kind 2 reads them back in this order. */
data class NavigationState(val navigationModel: NavigationModel, val texts: TextPair) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        navigationModel.writeToParcel(out, flags)
        texts.writeToParcel(out, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = EventParcelCreator(2) as Parcelable.Creator<NavigationState>
    }
}
