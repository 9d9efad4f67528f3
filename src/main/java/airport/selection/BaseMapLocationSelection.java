/*
 * Common parent that holds one map location selection model in a public final field, set once by
 * the constructor and never reassigned.
 */
package airport.selection;

import com.dravarel.discovery.entity.MapLocationSelectionModel;

public abstract class BaseMapLocationSelection {

    public final MapLocationSelectionModel mapLocationSelectionModel;


    public BaseMapLocationSelection(MapLocationSelectionModel mapLocationSelectionModel) {
        this.mapLocationSelectionModel = mapLocationSelectionModel;
    }
}
