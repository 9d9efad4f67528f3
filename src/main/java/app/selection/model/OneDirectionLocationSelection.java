/*
 * Value that pairs a route direction with a RouteModel; equality needs the same direction object
 * and an equal route model.
 */
package app.selection.model;

import com.dravarel.discovery.entity.RouteDirection;
import com.dravarel.discovery.entity.RouteModel;

import events.AnimationUtils2;

import wc.Intrinsics;

public final class OneDirectionLocationSelection extends AnimationUtils2 {
    public final RouteDirection routeDirection;
    public final RouteModel routeModel;

    public OneDirectionLocationSelection(RouteDirection routeDirection, RouteModel routeModel) {
        Intrinsics.checkNotNullParameter(routeDirection, "routeDirection");
        Intrinsics.checkNotNullParameter(routeModel, "routeModel");
        this.routeDirection = routeDirection;
        this.routeModel = routeModel;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OneDirectionLocationSelection)) {
            return false;
        }
        OneDirectionLocationSelection oneDirectionLocationSelection = (OneDirectionLocationSelection) obj;
        // The direction is compared by identity first, so the model's equals runs only when the
        // directions match.
        return this.routeDirection == oneDirectionLocationSelection.routeDirection && Intrinsics.areEqual(this.routeModel, oneDirectionLocationSelection.routeModel);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Direction hash times 31 plus model hash; with hashes 2 and 5 the result is 2 * 31 + 5 =
        // 67, so the same model under another direction hashes differently.
        return this.routeModel.hashCode() + (this.routeDirection.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "OneDirectionLocationSelection(routeDirection=" + this.routeDirection + ", routeModel=" + this.routeModel + ")";
    }
}
