/*
 * Turns a trip selection into the NavigationModel for its route direction, picking the list or map
 * mode from the route selection config for that direction.
 */
package routeselection

import app.selection.model.ListMapMode
import app.selection.model.TripAirportsModel
import com.dravarel.discovery.entity.config.forDirection
import com.dravarel.discovery.presentation.routeselection.RouteSelectionViewModel as BaseState

class DirectionSelectionMapper(private val viewModel: BaseState) : (TripAirportsModel) -> NavigationModel {

    override fun invoke(tripSelection: TripAirportsModel): NavigationModel {
        // The configured default mode is used only when the direction differs from the current
        // navigation model's, including when none is set. Repeating the same direction gives LIST.
        val isDirectionChanged = viewModel.navigationModel?.routeDirection != tripSelection.routeDirection
        val selectionConfig = viewModel.routeSelectionConfig.getConfig()
        val directionConfig = selectionConfig.forDirection(tripSelection.routeDirection)
        return NavigationModel(
            tripSelection.routeDirection,
            when {
                isDirectionChanged -> directionConfig.default
                else -> ListMapMode.LIST
            },
        )
    }
}
