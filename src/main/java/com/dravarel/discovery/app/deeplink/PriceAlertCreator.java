/*
 * Parcelable creator that rebuilds an AppDeepLink.Origin.PriceAlert from a single string read from
 * the parcel, and allocates typed arrays of that origin.
 */
package com.dravarel.discovery.app.deeplink;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.Intrinsics;

public final class PriceAlertCreator
    implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new AppDeepLink.Origin.PriceAlert(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new AppDeepLink.Origin.PriceAlert[i];
    }
}
