/*
 * Turns selection events into view-model state. A successful selection is either stored with a
 * see-results message or handed to onLocationSelected, and then saved under the route direction.
 * Loading and error states instead replace the text and emit an unselected marker. Other overloads
 * handle filter text, map picks and raw text writes, all through the shared view model and its
 * subjects.
 */
package app.locationselection

import app.analytics.AnalyticsEvent
import app.selection.model.ListMapMode
import app.selection.model.ShowMessage
import app.selection.model.UnselectedItem
import app.ui.LocationSelectionChecker
import com.dravarel.discovery.R
import com.dravarel.discovery.entity.LocationSelection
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
                when (val selection = command.selection) {
                    is ResourceSuccess -> {
                        // The success payload is cast to LocationSelection, so a payload of any
                        // other type throws here.
                        val updated = selection.data as LocationSelection
                        // If the checker accepts the selection, it becomes the current one and a
                        // message is emitted; otherwise onLocationSelected receives it.
                        if (LocationSelectionChecker.check(updated)) {
                            viewModel.currentLocationSelection = updated
                            viewModel.selectionSubject.onNext(
                                ShowMessage(
                                    viewModel.context.getString(R.string.route_selection_see_results)
                                )
                            )
                        } else {
                            viewModel.onLocationSelected(updated)
                        }
                        // The save runs after either branch and uses the current route direction.
                        viewModel.routeRepository.save(viewModel.routeDirection, updated.toType())
                    }

                    is ResourceLoading -> {
                        viewModel.currentText = viewModel.context.getString(R.string.loading_placeholder)
                        viewModel.selectionSubject.onNext(UnselectedItem.INSTANCE)
                    }

                    is ResourceError -> {
                        // The error payload is cast to String and shown as the text, so a
                        // non-String error throws.
                        viewModel.currentText = selection.error as String
                        viewModel.selectionSubject.onNext(UnselectedItem.INSTANCE)
                    }
                }
            }

            is SelectionTypeChange -> viewModel.locationSelectionType = command.type

            is ClearSelectionChange -> viewModel.currentLocationSelection?.let { viewModel.onLocationSelected(it) }

            is ResetSelectionChange -> {
                viewModel.locationSelectionType = ListMapMode.LIST
                // The filter subject is only notified when the text actually changes, while the
                // analytics event is logged on every reset.
                if ("" != viewModel.currentText) {
                    viewModel.currentText = ""
                    viewModel.filterSubject.onNext("")
                }
                val analytics = viewModel.analytics
                analytics.logEvent(AnalyticsEvent(analytics.eventName("ls_clear")))
            }

            // Text changes are handled by the dedicated text change handler.
            is TextChange -> Unit
        }
    }

    operator fun invoke(textChange: TextChange) {
        // Equal text is skipped, so sending the same value twice emits one filter update.
        if (textChange.value != viewModel.currentText) {
            viewModel.currentText = textChange.value
            viewModel.filterSubject.onNext(textChange.value)
        }
    }

    operator fun invoke(mapLocationSelection: MapLocationSelection) {
        viewModel.mapLocationSelectionSubject.onNext(
            MapLocationSelectionModel(
                mapLocationSelection,
                viewModel.routeDirection
            )
        )
    }

    operator fun invoke(text: String) {
        // Unlike the TextChange overload, this writes the text without comparing it or notifying
        // the filter subject.
        viewModel.currentText = text
    }
}
