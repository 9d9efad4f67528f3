package airport.selection;

import com.dravarel.discovery.entity.MapLocationSelectionModel;

import wc.d_2;

/**
 * Selection model for the destination side of a route; it takes the shared map selection model.
 */
public final class DestinationLocationSelectionModel extends BaseMapLocationSelection {

    public DestinationLocationSelectionModel(MapLocationSelectionModel mapLocationSelectionModel) {
        super(mapLocationSelectionModel);
        // Checks for null once the base class has stored the model.
        d_2.m(mapLocationSelectionModel, "mapLocationSelectionModel");
    }
}
