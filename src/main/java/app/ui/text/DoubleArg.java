/*
 * Parcelable format argument wrapping one double. It is kept boxed in FormatArg.value and as a
 * primitive, which equals, hashCode, toString and writeToParcel read.
 */
package app.ui.text;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.IndexedCreator;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleArg extends FormatArg {
    public final double value3;
    public static final Parcelable.Creator<DoubleArg> CREATOR = new IndexedCreator(21);

    public DoubleArg(double d) {
        super(Double.valueOf(d));
        this.value3 = d;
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
        if (!(obj instanceof DoubleArg)) {
            return false;
        }
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // keeps equals consistent with Double.hashCode.
        return Double.compare(this.value3, ((DoubleArg) obj).value3) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Double.hashCode(this.value3);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DoubleArg(value=" + this.value3 + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Only the primitive is written, with no tag, so the matching creator must read a double
        // at this position.
        parcel.writeDouble(this.value3);
    }
}
