/*
 * Bundles several home-screen callbacks into one function object, with caseId, fixed at
 * construction, choosing which branch every invoke call runs. The input arrives untyped and each
 * branch casts it to the type it expects, so pairing a caseId with the wrong input throws
 * ClassCastException. Case 0 returns a list decoration and case 5 a Boolean; the rest update the
 * fragment and return Unit. Cases 1, 2 and 4 go through uiHandler, which switches on the same
 * caseId.
 */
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
import app.discovery.home.LocationState as HomeTab
import app.discovery.home.DirectionSelection as HomeViewState
import app.discovery.home.InformationItemViewHolder
import homeui.SheetState
import app.discovery.home.ShowInitialLocation
import app.state.HandleLocation
import app.state.Idle
import app.state.Visibility as LocationButtonVisibility
import app.state.ShowError
import app.location2.LocationPermissionHandler
import ui.createSnackbar
import app.dispatch2.ActivityProvider
import app.divider.BottomInset
import map.camera.MapCameraController

/**
 * Since caseId never changes, an instance always runs the same branch.
 */
class HomeFragmentHandler(
        private val fragment: HomeFragment,
        private val caseId: Int
) : (Any?) -> Any {

    override fun invoke(it: Any?): Any {
        when (caseId) {
            // Spacing by row type: action rows get margin_large and margin_medium_plus twice each,
            // history and information rows only a small bottom inset, headers margin_medium_plus
            // twice with a zero second value and margin_small last, and any other row no
            // decoration.
            0 -> {
                val holder = it as RecyclerView.ViewHolder
                val context = fragment.requireContext()
                return if (holder is ActionItemViewHolder) {
                    MarginDecoration(
                            context.dimensionPixelSize(R.dimen.margin_large),
                            context.dimensionPixelSize(R.dimen.margin_medium_plus),
                            context.dimensionPixelSize(R.dimen.margin_large),
                            context.dimensionPixelSize(R.dimen.margin_medium_plus)
                    )
                } else if (holder is HistoryItemViewHolder || holder is InformationItemViewHolder) {
                    BottomInset(context.dimensionPixelSize(R.dimen.margin_small))
                } else if (holder is HeaderItemViewHolder) {
                    MarginDecoration(
                            context.dimensionPixelSize(R.dimen.margin_medium_plus),
                            0,
                            context.dimensionPixelSize(R.dimen.margin_medium_plus),
                            context.dimensionPixelSize(R.dimen.margin_small)
                    )
                } else {
                    NoDecoration.EMPTY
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
                // The cast does not check the list's elements; the logger's items are replaced
                // with the list as given.
                val list = it as List<*>
                fragment.eventLogger.items = list
                return Unit
            }
            // Case 4 lands in uiHandler's last branch, which reads the input as the location
            // button's visibility.
            4 -> {
                uiHandler(it)
                return Unit
            }
            5 -> {
                // A non-Coordinates input throws here; the result is the sheet's current expanded
                // flag.
                it as Coordinates
                return fragment.isSheetExpanded
            }
            else -> {
                // Destructures the change into the sheet state and whether it comes at once (the
                // first state, applied without animation); later states animate.
                val (sheetState, expanded) = it as FilterChange<*>
                when (sheetState as SheetState) {
                    // Full uses a zero peek height, while Half peeks at its own height.
                    SheetState.Full -> HomeFragment.animateSheetTo(fragment,
                            0,
                            fragment.resources.getDimensionPixelSize(R.dimen.cheap_flights_height),
                            !(expanded as Boolean)
                    )
                    SheetState.Half -> HomeFragment.animateSheetTo(fragment,
                            fragment.resources.getDimensionPixelSize(R.dimen.cheap_flights_height_half),
                            fragment.resources.getDimensionPixelSize(R.dimen.cheap_flights_height_half),
                            !(expanded as Boolean)
                    )
                }
                return Unit
            }
        }
    }

    /**
     * Handles the branches that only touch views, with arms matching invoke's cases 1, 2 and 4.
     */
    fun uiHandler(it: Any?) {
        when (caseId) {
            1 -> when (val event = it as HomeViewState) {
                is GoToCurrentLocation -> {
                    val coordinates = event.coordinates
                    // The config provider turns the requested coordinates into a next step: a
                    // known location moves the camera there, an error shows a snackbar, and Idle
                    // requests location permission with request code 1001.
                    when (val state = fragment.configProvider.resolveState(fragment, coordinates, fragment.dataBindingHelper)) {
                        is HandleLocation -> MapCameraController.animateToCoordinates(fragment.homeMapComponent, state.location, null, 4)
                        is ShowError -> fragment.errorReporter.show(createSnackbar(state.error, fragment.fragmentBinding.coordinatorLayout))
                        is Idle -> fragment.requestPermissions(LocationPermissionHandler.locationPermissions, 1001)
                    }
                }
                // With no location (the lookup timed out) the map frames Europe; case 14 marks the
                // first location shown once the animation has finished.
                is ShowInitialLocation -> MapCameraController.animateToCoordinates(fragment.homeMapComponent,
                        if (event.coordinates.hasValue()) event.coordinates.getValue() as Coordinates else null, ActivityProvider(fragment, 14), 2)
                else -> Unit
            }
            // Sets the bottom sheet button's label from the selected tab's title resource.
            2 -> fragment.fragmentBinding.homeBottomSheet.button.text = fragment.requireContext().getString((it as HomeTab).titleResId)
            else -> {
                // SHOW makes the button visible and any other value sets it GONE, so it takes no
                // layout space; updateClickable then runs after the change.
                val visibility = it as LocationButtonVisibility
                fragment.fragmentBinding.currentLocationButton.visibility =
                        if (visibility == LocationButtonVisibility.SHOW) View.VISIBLE else View.GONE
                fragment.updateClickable()
            }
        }
    }
}
