/*
 * State object that can be written to a Parcel: it stores its value, then an int naming its
 * mutation policy. Only the three singleton policies can be written.
 */
package app.state5;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.j3_2;
import runtime.Intrinsics;

public final class ParcelableMutableState extends StateBase implements Parcelable {
    public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new j3_2(2);

    public ParcelableMutableState(Object value, SnapshotMutationPolicy policy) {
        super(value, policy);
        Intrinsics.checkNotNullParameter(policy, "policy");
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int policyCode;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeValue(getValue());
        SnapshotMutationPolicy snapshotMutationPolicy = this.policy;
        if (Intrinsics.areEqual(snapshotMutationPolicy, NeverEqualPolicy.instance)) {
            policyCode = 0;
        } else if (Intrinsics.areEqual(snapshotMutationPolicy, StructuralEqualityPolicy.instance)) {
            policyCode = 1;
        } else if (Intrinsics.areEqual(snapshotMutationPolicy, ReferentialEqualityPolicy.instance)) {
            policyCode = 2;
        } else {
            throw new IllegalStateException("Only known types of MutableState's SnapshotMutationPolicy are supported");
        }
        parcel.writeInt(policyCode);
    }
}
