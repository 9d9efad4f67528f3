/*
 * Observable, parcelable holder of three pieces of flight-screen state: search params, a
 * recommendation request and a search mode, of which only the mode is required. copy changes
 * fields in place and then calls notifyChange so that data-binding observers refresh. equals,
 * hashCode and toString all cover the same three fields. writeToParcel writes them in a fixed
 * order with presence flags, which any reader has to follow.
 */
package app.flights.support;

import android.os.Parcel;
import android.os.Parcelable;

import app.nav.flights.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class FlightsModel extends androidx.databinding.BaseObservable implements Parcelable {
    public static final Creator CREATOR = new ParcelCreator(9);
    public FlightSearchParams errorModel;
    public SearchMode detailsState;
    public RecommendationRequest routeModel;

    /**
     * Only detailsState is checked; errorModel and routeModel may be null.
     */
    public FlightsModel(FlightSearchParams errorModel, RecommendationRequest routeModel, SearchMode detailsState) {
        Intrinsics.checkNotNullParameter(detailsState, "detailsState");
        this.errorModel = errorModel;
        this.routeModel = routeModel;
        this.detailsState = detailsState;
    }

    /**
     * Updates model in place rather than returning a new one. A set mask bit discards that
     * argument (1 errorModel, 2 routeModel, 4 detailsState), and any null argument also keeps the
     * current value, so no field can be cleared to null here. Example: mask 5 with three non-null
     * arguments replaces only routeModel.
     */
    public static void copy(FlightsModel model,
                            FlightSearchParams errorModel, RecommendationRequest routeModel, SearchMode detailsState, int mask) {
        if ((mask & 1) != 0) {
            errorModel = null;
        }
        if ((mask & 2) != 0) {
            routeModel = null;
        }
        if ((mask & 4) != 0) {
            detailsState = null;
        }

        FlightSearchParams newErrorModel = errorModel == null ? model.errorModel : errorModel;
        model.errorModel = newErrorModel;
        RecommendationRequest newRouteModel = routeModel == null ? model.routeModel : routeModel;
        model.routeModel = newRouteModel;
        SearchMode newDetailsState = detailsState == null ? model.detailsState : detailsState;
        model.detailsState = newDetailsState;

        // Fires on every call, even when nothing changed, for example with mask 7.
        model.notifyChange();
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof FlightsModel)) {
            return false;
        } else {
            FlightsModel model = (FlightsModel)object;
            if (!Intrinsics.areEqual(this.errorModel, model.errorModel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.routeModel, model.routeModel)) {
                return false;
            } else {
                // SearchMode is compared by identity, which is enough for an enum constant.
                return ((FlightsModel)object).detailsState == this.detailsState;
            }
        }
    }

    /**
     * Uses the 31-multiplier combination with a null field counting as 0. detailsState is hashed
     * with no null check, relying on the constructor's check.
     */
    public final int hashCode() {
        int hashCode;
        FlightSearchParams errorModel = this.errorModel;
        if (errorModel == null) {
            hashCode = 0;
        } else {
            hashCode = errorModel.hashCode();
        }
        int result = hashCode * 31;

        RecommendationRequest routeModel = this.routeModel;
        if (routeModel == null) {
            hashCode = 0;
        } else {
            hashCode = routeModel.hashCode();
        }
        result = (result + hashCode) * 31;

        return result + this.detailsState.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FlightsModel(errorModel=");
        sb.append(this.errorModel);
        sb.append(", routeModel=");
        sb.append(this.routeModel);
        sb.append(", detailsState=");
        sb.append(this.detailsState);
        sb.append(')');
        return sb.toString();
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        FlightSearchParams errorModel = this.errorModel;

        // Each nullable field is preceded by 0 (absent) or 1 (present), so a reader knows whether
        // a body follows.
        if (errorModel == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            errorModel.writeToParcel(dest, flags);
        }
        RecommendationRequest routeModel = this.routeModel;
        if (routeModel == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            routeModel.writeToParcel(dest, flags);
        }

        // Written last, as the constant's name rather than its ordinal.
        dest.writeString(this.detailsState.name());
    }
}
