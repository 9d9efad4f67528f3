/*
 * Parcelable creator that restores the AppDeepLink.Origin.PelbeLia singleton: createFromParcel
 * consumes one int from the parcel and returns the shared instance, and newArray allocates typed
 * arrays of that origin.
 */
package com.dravarel.discovery.app.deeplink;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.Intrinsics;

public final class PelbeLiaCreator
    implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The singleton is written as a single marker int.
        parcel.readInt();
        return AppDeepLink.Origin.PelbeLia.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i) {
        return new AppDeepLink.Origin.PelbeLia[i];
    }
}
