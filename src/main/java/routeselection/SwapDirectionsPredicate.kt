/*
 * Allows swapping directions only when both origin and destination are location-selection titles
 * and the destination is not the Anywhere selection.
 */
package routeselection

import com.dravarel.discovery.entity.LocationSelection

object SwapDirectionsPredicate : (RouteTitleModel) -> Boolean {

    override fun invoke(model: RouteTitleModel): Boolean {
        return model.origin is LocationSelectionTitleModel
                && model.destination is LocationSelectionTitleModel
                && model.destination.locationSelection !is LocationSelection.Anywhere
    }
}
