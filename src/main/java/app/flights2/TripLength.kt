package app.flights2

import android.content.Context
import com.dravarel.discovery.R
import com.dravarel.discovery.entity.settings.TripLengthSettings

/** The trip length range as the settings and the search history show it, e.g. "3–7 days". */
fun formatTripLength(tripLength: TripLengthSettings?, context: Context): String? =
    tripLength?.let { context.getString(R.string.trip_length_days, it.minTripLength, it.maxTripLength) }
