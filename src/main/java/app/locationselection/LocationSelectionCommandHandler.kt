package app.locationselection

import app.analytics.AnalyticsEvent
import app.selection.model.ListMapMode
import app.selection.model.ShowMessage
import app.selection.model.UnselectedItem
import app.ui.LocationSelectionChecker
import com.dravarel.discovery.R
import com.dravarel.discovery.entity.MapLocationSelection
import com.dravarel.discovery.entity.MapLocationSelectionModel
import com.dravarel.discovery.entity.toType
import com.dravarel.discovery.presentation.locationselection.LocationSelectionViewModel
import resource.ResourceError
import resource.ResourceLoading
import resource.ResourceSuccess

class LocationSelectionCommandHandler(
    private val viewModel: LocationSelectionViewModel
) {

    operator fun invoke(command: SelectionChangeEvent) {
        when (command) {
            is SelectionChange -> {
                when (command.selection) {
                    is ResourceSuccess -> {
                        val updated = command.selection.data
                        // A complete selection is stored and only a prompt is shown; an incomplete
                        // one goes to onLocationSelected without being stored here.
                        if (LocationSelectionChecker.isComplete(updated)) {
                            viewModel.currentLocationSelection = updated
                            viewModel.selectionSubject.onNext(
                                ShowMessage(
                                    viewModel.context.getString(R.string.route_selection_see_results)
                                )
                            )
                        } else {
                            viewModel.onLocationSelected(updated)
                        }
                        // Runs after both branches, so the location type follows every successful
                        // selection.
                        viewModel.routeRepository.setLocationType(updated.toType())
                    }

                    // Loading and error both emit UnselectedItem; they differ only in the text
                    // shown.
                    ResourceLoading -> {
                        viewModel.setCurrentText(viewModel.context.getString(R.string.loading_placeholder))
                        viewModel.selectionSubject.onNext(UnselectedItem)
                    }

                    is ResourceError -> {
                        viewModel.setCurrentText(command.selection.error)
                        viewModel.selectionSubject.onNext(UnselectedItem)
                    }
                }
            }

            is SelectionTypeChange -> viewModel.currentLocation = command.type

            // Does nothing until a complete selection has been stored; otherwise it re-sends that
            // stored selection.
            ClearSelectionChange -> viewModel.currentLocationSelection?.let { viewModel.onLocationSelected(it) }

            ResetSelectionChange -> {
                viewModel.currentLocation = ListMapMode.LIST
                // The empty filter is emitted only when the text actually changes, but the clear
                // event is tracked on every reset.
                if ("" != viewModel.currentText) {
                    viewModel.setCurrentText("")
                    viewModel.filterSubject.onNext("")
                }
                val analytics = viewModel.analytics
                analytics.track(AnalyticsEvent(analytics.eventName("ls_clear"), emptyArray()))
            }

            // Text changes are handled by the dedicated text change handler.
            is TextChange -> Unit
        }
    }

    operator fun invoke(textChange: TextChange) {
        // Equal text is ignored, so repeating a value never re-emits the filter.
        if (textChange.value != viewModel.currentText) {
            viewModel.setCurrentText(textChange.value)
            viewModel.filterSubject.onNext(textChange.value)
        }
    }

    operator fun invoke(mapLocationSelection: MapLocationSelection) {
        // routeDirection is read at emit time, not captured with the location.
        viewModel.mapLocationSelectionSubject.onNext(
            MapLocationSelectionModel(
                location = mapLocationSelection,
                routeDirection = viewModel.routeDirection
            )
        )
    }

    /**
     * Sets the text without emitting to filterSubject, unlike the TextChange overload.
     */
    operator fun invoke(text: String) {
        viewModel.setCurrentText(text)
    }
}
