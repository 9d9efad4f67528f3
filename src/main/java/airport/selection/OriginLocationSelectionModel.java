package airport.selection;

import com.dravarel.discovery.entity.MapLocationSelectionModel;

import wc.d_2;

/**
 * Selection model for the origin side of a route; it takes the shared map selection model.
 */
public final class OriginLocationSelectionModel extends BaseMapLocationSelection {

    public OriginLocationSelectionModel(MapLocationSelectionModel mapLocationSelectionModel) {
        super(mapLocationSelectionModel);
        // Checks for null once the base class has stored the model.
        d_2.m(mapLocationSelectionModel, "mapLocationSelectionModel");
    }
}
