/*
 * Parcelable creator for AppDeepLink.Home.Search that rebuilds the search deep link from its model
 * and its origin, and allocates typed arrays of it.
 */
package com.dravarel.discovery.app.deeplink;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravarel.discovery.entity.search.SearchModel;

import runtime.Intrinsics;

public final class SearchCreator
    implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The reads must follow the order the fields were written: the SearchModel through its own
        // CREATOR first, then the Origin, loaded with this class's class loader.
        return new AppDeepLink.Home.Search((SearchModel) SearchModel.CREATOR.createFromParcel(parcel), (AppDeepLink.Origin)parcel.readParcelable(AppDeepLink.Home.Search.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int i) {
        return new AppDeepLink.Home.Search[i];
    }
}
