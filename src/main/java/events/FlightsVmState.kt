package events

import android.os.Parcelable
import com.dravarel.discovery.presentation.flights.FlightsStrategy
import kotlinx.parcelize.Parcelize

/** The flights screen's search, kept across recreation. */
@Parcelize
data class FlightsVmState(val strategy: FlightsStrategy) : Parcelable
