/*
 * Packs several small zero-argument actions into one lambda, picked by kind, which reads its three
 * untyped slots by casting them. Kinds 0 and 2 run side effects through performAction and return
 * Unit. Kind 1 builds a divider decoration from a context and a style. Any other kind rebuilds the
 * view model's flights strategy with a new location selection. performAction only singles out kind
 * 0, so kind 2 reaches its analytics branch.
 */
package app.flights2

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.analytics.AnalyticsEvent
import app.analytics2.FlightListMode
import app.analytics2.SearchAnalyticsTracker
import app.binding.BindingAdapters
import app.bundle.filter.FragmentManagerState
import app.divider.DividerItem as DividerStyle
import app.divider.DividerDecoration
import app.resources.ResourceLoader
import app.settings4.TimeZoneConverter
import com.dravarel.discovery.R
import com.dravarel.discovery.app.deeplink.AppDeepLink
import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.entity.RouteDirection
import com.dravarel.discovery.presentation.flights.FlightsStrategy
import com.dravarel.discovery.presentation.flights.withLocationSelection
import com.dravarel.discovery.presentation.flights.FlightsViewModel
import java.util.Objects
import kotlin.jvm.internal.Lambda

class StrategyChangeTask(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        // Each branch casts the slots it needs, so a slot of the wrong type throws
        // ClassCastException when invoked.
        when (kind) {
            0 -> {
                performAction()
                return Unit
            }
            1 -> {
                val context = second as Context
                val style = third as DividerStyle
                // The style's horizontal inset is resolved to pixels here, and requireNotNull
                // throws IllegalArgumentException if the airport divider drawable cannot be
                // loaded.
                val color = context.resources.getDimensionPixelSize(style.horizontalInset)
                val drawable = requireNotNull(ResourceLoader.getDrawable(context, R.drawable.divider_airports))
                return DividerDecoration(drawable, color)
            }
            2 -> {
                performAction()
                return Unit
            }
            else -> {
                val viewModel = first as FlightsViewModel
                // A null strategy makes the result null, and any strategy other than Normal throws
                // NoWhenBranchMatchedException.
                val strategy = viewModel.flightsStrategy
                var normal: FlightsStrategy.Normal? = null
                if (strategy != null) {
                    if (strategy !is FlightsStrategy.Normal) {
                        throw NoWhenBranchMatchedException()
                    }
                    var updated: FlightsStrategy = strategy
                    // Price alert links get their dates recomputed from the default range.
                    if (strategy.deepLinkOrigin is AppDeepLink.Origin.PriceAlert) {
                        // Only the date range changes, and every other field is copied over: the
                        // new range starts today and ends at the last available flight date from
                        // the view model.
                        updated = strategy.copy(
                            searchModel = strategy.searchModel.copy(
                                settings = strategy.searchModel.settings.copy(
                                    dateRange = TimeZoneConverter.buildDateRange(
                                        org.threeten.bp.LocalDate.now(),
                                        viewModel.getDefaultDateRange.lastAvailableFlightDate.execute()
                                    )
                                )
                            )
                        )
                    }
                    // The location selection for the given route direction is applied to the
                    // strategy, whether or not its dates were rebuilt.
                    normal = updated.withLocationSelection(
                        second as RouteDirection,
                        third as LocationSelection
                    )
                }
                return normal
            }
        }
    }

    fun performAction() {
        when (kind) {
            0 -> {
                val state = second as FragmentManagerState
                val fragment = third as Fragment
                // Every pending record is marked complete in turn, in the order the list holds
                // them.
                for (record in state.pendingRecords.value) {
                    // Formats the record and fragment only when verbose logging is on.
                    if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                        Objects.toString(record)
                        Objects.toString(fragment)
                    }
                    state.markComplete(record)
                }
            }
            else -> {
                // Either mode may be null, in which case "unknown" takes its place. For example, a
                // null from and a mode printing as LIST give
                // flights_strategy_change_from_unknown_to_LIST.
                val from = first as FlightListMode?
                val to = second as FlightListMode?
                val suffix = StringBuilder("_from_")
                    .append(from ?: "unknown")
                    .append("_to_")
                    .append(to ?: "unknown")
                    .toString()
                // The event name is the fixed prefix joined directly to the suffix, with no
                // separator added between them.
                val event = AnalyticsEvent("flights_strategy_change" + suffix)
                (third as SearchAnalyticsTracker).logEvent(event)
            }
        }
    }
}
