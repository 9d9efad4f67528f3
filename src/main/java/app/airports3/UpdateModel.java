/*
 * Holds one update's trip airports model, selection, two flags, an optional RegionModel and
 * history items as an immutable value. copy$default builds a new instance that keeps chosen fields
 * of an existing one and replaces the others. equals and hashCode work field by field and accept a
 * null regionModel.
 */
package app.airports3;

import app.selection.model.SelectionModel;
import app.selection.model.TripAirportsModel;

import java.util.List;

import wc.d_2;

public final class UpdateModel {
    public final boolean canSelectNearby;
    public final List historyAirportItems;
    public final boolean hasSelectionChanged;
    public final RegionModel regionModel;
    public final SelectionModel selection;
    public final TripAirportsModel tripAirportsModel;

    /**
     * regionModel is the only reference argument not passed through d_2.m, so it may be null, and
     * hashCode below allows for that.
     */
    public UpdateModel(TripAirportsModel tripAirportsModel2, SelectionModel selection2, boolean hasSelectionChanged2, boolean canSelectNearby2, RegionModel regionModel2, List historyAirportItems2) {
        d_2.m(tripAirportsModel2, "tripAirportsModel");
        d_2.m(selection2, "selection");
        d_2.m(historyAirportItems2, "historyAirportItems");
        this.tripAirportsModel = tripAirportsModel2;
        this.selection = selection2;
        this.hasSelectionChanged = hasSelectionChanged2;
        this.canSelectNearby = canSelectNearby2;
        this.regionModel = regionModel2;
        this.historyAirportItems = historyAirportItems2;
    }

    // each set bit in mask keeps the corresponding value of updateModel
    public static UpdateModel copy$default(UpdateModel updateModel, boolean hasSelectionChanged, boolean canSelectNearby, int mask) {
        TripAirportsModel tripAirportsModel2;
        SelectionModel selectionModel;
        boolean hasSelectionChanged2;
        boolean canSelectNearby2;
        RegionModel regionModel2;
        List list;
        // Example: mask 51 (1+2+16+32) keeps tripAirportsModel, selection, regionModel and
        // historyAirportItems from updateModel, and takes both booleans from the arguments.
        if ((mask & 1) != 0) {
            tripAirportsModel2 = updateModel.tripAirportsModel;
        } else {
            tripAirportsModel2 = null;
        }
        if ((mask & 2) != 0) {
            selectionModel = updateModel.selection;
        } else {
            selectionModel = null;
        }
        // For the two flags, a cleared bit means the passed boolean is used. For example, mask 59
        // (51+8) also keeps canSelectNearby and takes only hasSelectionChanged from its argument.
        if ((mask & 4) != 0) {
            hasSelectionChanged2 = updateModel.hasSelectionChanged;
        } else {
            hasSelectionChanged2 = hasSelectionChanged;
        }
        if ((mask & 8) != 0) {
            canSelectNearby2 = updateModel.canSelectNearby;
        } else {
            canSelectNearby2 = canSelectNearby;
        }
        if ((mask & 16) != 0) {
            regionModel2 = updateModel.regionModel;
        } else {
            regionModel2 = null;
        }
        if ((mask & 32) != 0) {
            list = updateModel.historyAirportItems;
        } else {
            list = null;
        }
        // getClass() throws NullPointerException if updateModel is null, and its result is not
        // used.
        updateModel.getClass();
        d_2.m(tripAirportsModel2, "tripAirportsModel");
        d_2.m(selectionModel, "selection");
        d_2.m(list, "historyAirportItems");
        return new UpdateModel(tripAirportsModel2, selectionModel, hasSelectionChanged2, canSelectNearby2, regionModel2, list);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateModel)) {
            return false;
        }
        UpdateModel updateModel = (UpdateModel) other;
        if (!d_2.d(this.tripAirportsModel, updateModel.tripAirportsModel)) {
            return false;
        }
        if (!d_2.d(this.selection, updateModel.selection)) {
            return false;
        }
        // The flags are compared directly, while regionModel and the other reference fields go
        // through d_2.d.
        if (this.hasSelectionChanged != updateModel.hasSelectionChanged) {
            return false;
        }
        if (this.canSelectNearby != updateModel.canSelectNearby) {
            return false;
        }
        if (!d_2.d(this.regionModel, updateModel.regionModel)) {
            return false;
        }
        if (!d_2.d(this.historyAirportItems, updateModel.historyAirportItems)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in field order: tripAirportsModel, selection, each flag as 1 or 0,
        // then regionModel. historyAirportItems is added last without a final multiply.
        int hashCode = (this.selection.hashCode() + (this.tripAirportsModel.hashCode() * 31)) * 31;
        int changed = this.hasSelectionChanged ? 1 : 0;
        int withChanged = (hashCode + changed) * 31;
        int nearby = this.canSelectNearby ? 1 : 0;
        int withNearby = (withChanged + nearby) * 31;
        RegionModel regionModel2 = this.regionModel;
        // A null regionModel contributes 0 instead of throwing.
        int withRegion = (withNearby + (regionModel2 == null ? 0 : regionModel2.hashCode())) * 31;
        return this.historyAirportItems.hashCode() + withRegion;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateModel(tripAirportsModel=");
        sb.append(this.tripAirportsModel);
        sb.append(", selection=");
        sb.append(this.selection);
        sb.append(", hasSelectionChanged=");
        sb.append(this.hasSelectionChanged);
        sb.append(", canSelectNearby=");
        sb.append(this.canSelectNearby);
        sb.append(", regionModel=");
        sb.append(this.regionModel);
        sb.append(", historyAirportItems=");
        return g0.b_2.g(sb, this.historyAirportItems, ')');
    }
}
