/*
 * Text resource with no format arguments, shared through the EMPTY instance.
 */
package app.ui.text;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.IndexedCreator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

public final class EmptyResource extends TextResourceBase {
    public static final EmptyResource EMPTY = new EmptyResource();
    public static final Parcelable.Creator<EmptyResource> CREATOR = new IndexedCreator(16);

    public EmptyResource() {
        // Passes Kotlin's shared empty list, so getFormatArgs returns an immutable list of size 0.
        super(EmptyList.INSTANCE);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes one constant int and no other data, because the object holds no state of its own.
        parcel.writeInt(1);
    }
}
