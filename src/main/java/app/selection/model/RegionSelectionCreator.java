/*
 * Rebuilds a RegionSelection from a parcel by reading the fields in the order
 * RegionSelection.writeToParcel wrote them.
 */
package app.selection.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravarel.discovery.entity.LocationSelection;
import com.dravarel.discovery.entity.recommendations.Recommendation;

import java.util.ArrayList;

import wc.Intrinsics;

public final class RegionSelectionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList recommendations;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String id = parcel.readString();
        String name = parcel.readString();
        // valueOf throws on a missing or unknown name, so a malformed parcel fails here instead of
        // yielding a half-built selection.
        LocationSelection.Type type = LocationSelection.Type.valueOf(parcel.readString());
        ArrayList<String> iataCodes = parcel.createStringArrayList();
        String destinationDescription = parcel.readString();
        // Flag 0 restores a null list; any other value reads a size and then that many
        // recommendations, and a negative size makes the ArrayList constructor throw.
        if (parcel.readInt() == 0) {
            recommendations = null;
        } else {
            int size = parcel.readInt();
            ArrayList list = new ArrayList(size);
            for (int index = 0; index != size; index++) {
                list.add(Recommendation.CREATOR.createFromParcel(parcel));
            }
            recommendations = list;
        }
        // Arguments go in constructor order, with type before name.
        return new RegionSelection(id, type, name, iataCodes, destinationDescription, recommendations);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RegionSelection[size];
    }
}
