/*
 * Rebuilds the navigation results of the flow from a Parcel, one creator instance for each index.
 * Each case reads its fields in the order they were written. newArray returns the matching typed
 * array. An index outside 24 to 29 throws.
 */
package androidx.activity.result;

import android.os.Parcel;
import android.os.Parcelable;
import app.nav.flights.Back;
import app.nav.flights.CalendarAction;
import app.nav.flights.Cancel;
import app.nav.flights.Close;
import app.nav.flights.RecommendationAction;
import app.nav.flights.RouteSelectionAction;
import com.dravarel.discovery.entity.LocationSelectionModel;
import com.dravarel.discovery.entity.recommendations.RecommendationFlowModel;
import com.dravarel.discovery.entity.settings.DateRange;

/**
 * Parcelable.Creator of the flow's navigation results; the index picks the class (24
 * CalendarAction, 25 Back, 26 Close, 27 Cancel, 28 RecommendationAction, 29
 * RouteSelectionAction) and each reads back what its writeToParcel wrote.
 */
public final class ParcelCreator implements Parcelable.Creator {

    public final int index;

    public ParcelCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (index) {
            case 24:
                // The date range is read inline with DateRange's creator. No class name or null
                // marker comes before it.
                return new CalendarAction(DateRange.CREATOR.createFromParcel(parcel));
            case 25:
                // For the singletons, the int is read and thrown away to keep the parcel in step.
                // The shared INSTANCE is returned, so identity comparisons still hold after a
                // round trip.
                parcel.readInt();
                return Back.INSTANCE;
            case 26:
                parcel.readInt();
                return Close.INSTANCE;
            case 27:
                parcel.readInt();
                return Cancel.INSTANCE;
            case 28:
                // Unlike the inline cases, readParcelable first reads a class name. The model may
                // therefore be any parcelable subtype, and it may be null.
                return new RecommendationAction((RecommendationFlowModel) parcel.readParcelable(RecommendationAction.class.getClassLoader()));
            case 29:
                // Read inline with the model's own creator, just like the date range.
                return new RouteSelectionAction(LocationSelectionModel.CREATOR.createFromParcel(parcel));
            default:
                throw new IllegalArgumentException("No creator for index " + index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (index) {
            case 24:
                return new CalendarAction[size];
            case 25:
                return new Back[size];
            case 26:
                return new Close[size];
            case 27:
                return new Cancel[size];
            case 28:
                return new RecommendationAction[size];
            case 29:
                return new RouteSelectionAction[size];
            default:
                throw new IllegalArgumentException("No creator for index " + index);
        }
    }
}
