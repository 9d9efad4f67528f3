package navigation

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The saved form of one back stack entry: its id, destination, arguments and saved state. */
@Parcelize
class BackStackEntryState(val id: String, val destinationId: Int, val args: Bundle?, val savedState: Bundle) : Parcelable
