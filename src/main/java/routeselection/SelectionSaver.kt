/*
 * Loads the given location selection through the view model's getMapLocationSelection, suspending
 * until load returns.
 */
package routeselection

import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.presentation.routeselection.RouteSelectionViewModel as BaseState

class SelectionSaver(private val viewModel: BaseState, private val selection: LocationSelection) {

    suspend fun save() = viewModel.getMapLocationSelection.load(selection)
}
