package app.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravarel.discovery.R
import com.dravarel.discovery.app.ui.home.HomeFragment
import com.dravarel.discovery.entity.Coordinates
import app.divider.ItemDecoration
import app.divider.MarginDecoration
import app.divider.NoDecoration
import extensions.dimensionPixelSize
import app.filter.FilterChange
import app.discovery.home.ActionItemViewHolder
import app.discovery.home.GoToCurrentLocation
import app.discovery.home.HeaderItemViewHolder
import app.discovery.home.HistoryItemViewHolder
import homeui.HomeTab
import homeui.HomeViewState
import app.discovery.home.InformationItemViewHolder
import homeui.SheetState
import app.discovery.home.ShowInitialLocation
import app.state.HandleLocation
import app.state.Idle
import app.state.Visibility as LocationButtonVisibility
import app.state.ShowError
import app.location2.LocationPermissionHandler
import ui.createSnackbar

/**
 * One handler type serves several callbacks; caseId picks which, and each case casts its argument
 * to the type that callback delivers, so a wrong pairing fails with ClassCastException.
 */
class HomeFragmentHandler(
        private val fragment: HomeFragment,
        private val caseId: Int
) : (Any?) -> Any {

    override fun invoke(it: Any?): Any {
        // Cases 1, 2 and 4 return Unit after uiHandler, which switches on the same caseId; case 4
        // falls through to its else branch.
        when (caseId) {
            0 -> {
                // Case 0 maps a view holder to its decoration, with spacing read from dimension
                // resources.
                val holder = it as RecyclerView.ViewHolder
                val context = fragment.requireContext()
                return if (holder is ActionItemViewHolder) {
                    MarginDecoration(
                            left = context.dimensionPixelSize(R.dimen.margin_large),
                            top = context.dimensionPixelSize(R.dimen.margin_medium_plus),
                            right = context.dimensionPixelSize(R.dimen.margin_large),
                            bottom = context.dimensionPixelSize(R.dimen.margin_medium_plus)
                    )
                } else if (holder is HistoryItemViewHolder || holder is InformationItemViewHolder) {
                    ItemDecoration(divider = context.dimensionPixelSize(R.dimen.margin_small))
                } else if (holder is HeaderItemViewHolder) {
                    MarginDecoration(
                            left = context.dimensionPixelSize(R.dimen.margin_medium_plus),
                            top = 0,
                            right = context.dimensionPixelSize(R.dimen.margin_medium_plus),
                            bottom = context.dimensionPixelSize(R.dimen.margin_small)
                    )
                } else {
                    // Holders of any other type get no spacing.
                    NoDecoration
                }
            }
            1 -> {
                uiHandler(it)
                return Unit
            }
            2 -> {
                uiHandler(it)
                return Unit
            }
            3 -> {
                val list = it as List<*>
                fragment.homeAdapter.submitList(list)
                return Unit
            }
            4 -> {
                uiHandler(it)
                return Unit
            }
            5 -> {
                // The cast only checks the argument type; the result depends solely on whether the
                // sheet is expanded.
                it as Coordinates
                return fragment.sheetExpanded
            }
            else -> {
                // Destructures the change into the sheet state and whether it is expanded;
                // collapsed means animateSheetTo gets isHidden set to true.
                val (sheetState, expanded) = it as FilterChange<*>
                when (sheetState as SheetState) {
                    // Full uses a zero peek height, while Half peeks at its own height, so a
                    // hidden half sheet stays visible at that height.
                    SheetState.Full -> fragment.animateSheetTo(
                            height = fragment.resources.getDimensionPixelSize(R.dimen.cheap_flights_height),
                            peekHeight = 0,
                            isHidden = !expanded
                    )
                    SheetState.Half -> fragment.animateSheetTo(
                            height = fragment.resources.getDimensionPixelSize(R.dimen.cheap_flights_height_half),
                            peekHeight = fragment.resources.getDimensionPixelSize(R.dimen.cheap_flights_height_half),
                            isHidden = !expanded
                    )
                }
                return Unit
            }
        }
    }

    fun uiHandler(it: Any?) {
        when (caseId) {
            1 -> when (val event = it as HomeViewState) {
                is GoToCurrentLocation -> {
                    val coordinates = event.coordinates
                    // The resolved state decides the action: a location moves the map, an error
                    // shows a snackbar, and Idle asks for location permissions.
                    when (val state = fragment.currentLocationDelegate.resolveState(fragment, coordinates, fragment.homeAnalytics)) {
                        is HandleLocation -> fragment.homeMapComponent.animateTo(state.location)
                        is ShowError -> fragment.snackbarDelegate.show(createSnackbar(state.error, fragment.binding.coordinatorHome))
                        // Request code 1001 must match the code checked when the permission result
                        // comes back.
                        Idle -> fragment.requestPermissions(LocationPermissionHandler.permissions, 1001)
                    }
                }
                is ShowInitialLocation -> fragment.homeMapComponent.animateTo(event.location.value as Coordinates) {
                    // Runs only once the map animation to the initial location has finished.
                    fragment.onInitialLocationShown()
                }
                else -> Unit
            }
            // Case 2 sets the sheet title from the tab's string resource.
            2 -> fragment.binding.sheet.title.text = fragment.requireContext().getString((it as HomeTab).titleResId)
            else -> {
                val visibility = it as LocationButtonVisibility
                fragment.binding.btnCurrentLocation.visibility =
                        if (visibility == LocationButtonVisibility.SHOW) View.VISIBLE else View.GONE
                // Called after each visibility change so clickability follows the button's new
                // state.
                fragment.updateClickable()
            }
        }
    }
}
