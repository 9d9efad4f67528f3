package airport.selection;

import com.dravarel.discovery.entity.MapLocationSelectionModel;

import wc.d_2;

/**
 * Selection model for the destination side of a route; it takes the shared map selection model.
 */
public final class DestinationLocationSelectionModel extends BaseMapLocationSelection {

    public DestinationLocationSelectionModel(MapLocationSelectionModel mapLocationSelectionModel) {
        // Checks for null before the base class stores the model.
        d_2.m(mapLocationSelectionModel, "mapLocationSelectionModel");
        super(mapLocationSelectionModel);
    }
}
