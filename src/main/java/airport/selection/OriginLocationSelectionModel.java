package airport.selection;

import com.dravarel.discovery.entity.MapLocationSelectionModel;

import wc.d_2;

/**
 * Selection model for the origin side of a route; it takes the shared map selection model.
 */
public final class OriginLocationSelectionModel extends BaseMapLocationSelection {

    public OriginLocationSelectionModel(MapLocationSelectionModel mapLocationSelectionModel) {
        // Checks for null before the base class stores the model.
        d_2.m(mapLocationSelectionModel, "mapLocationSelectionModel");
        super(mapLocationSelectionModel);
    }
}
