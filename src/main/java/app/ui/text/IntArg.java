/*
 * Parcelable format argument holding one int. The int is stored boxed in the base value field and
 * as a primitive, which equals, hashCode, toString and writeToParcel read.
 */
package app.ui.text;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.ObjectMethods;
import androidx.activity.result.IndexedCreator;

import kotlin.jvm.internal.Intrinsics;

public final class IntArg extends FormatArg {
    public final int value4;
    public static final Parcelable.Creator<IntArg> CREATOR = new IndexedCreator(22);

    public IntArg(int i) {
        super(Integer.valueOf(i));

        this.value4 = i;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntArg)) {
            return false;
        }
        // Compares the primitives directly, so two IntArg objects holding 5 are equal even if
        // their boxed base values are distinct objects.
        return this.value4 == ((IntArg) obj).value4;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.value4);
    }

    @Override // java.lang.Object
    public final String toString() {
        return ObjectMethods.toStringWithInt(new StringBuilder("IntArg(value="), this.value4, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Written as a bare int with no tag, so the creator must read one int back at this
        // position.
        parcel.writeInt(this.value4);
    }
}
