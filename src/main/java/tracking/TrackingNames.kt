@file:JvmName("TrackingNames")

package tracking

import com.dravarel.discovery.entity.RouteDirection
import routeselection.SelectionTarget
import java.util.Locale

/** The word route selection's analytics events carry for a direction: "origin" or "destination". */
fun RouteDirection.trackingName(): String = name.lowercase(Locale.ROOT)

/** The word the `rs_cta_` event carries for the prompt the CTA showed. */
val SelectionTarget.ctaName: String
    get() = name.lowercase(Locale.ROOT)
