/*
 * Parcelable format argument holding one boolean. The value is kept boxed in FormatArg.value and
 * also as a primitive, which equality, hashing, printing and parcelling read.
 */
package app.ui.text;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.ObjectMethods;
import androidx.activity.result.IndexedCreator;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanArg extends FormatArg {
    public final boolean value2;
    /**
     * Android finds this static CREATOR by its name when it rebuilds the object from a Parcel.
     */
    public static final Parcelable.Creator<BooleanArg> CREATOR = new IndexedCreator(20);

    public BooleanArg(boolean z) {
        super(Boolean.valueOf(z));
        this.value2 = z;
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
        if (!(obj instanceof BooleanArg)) {
            return false;
        }
        return this.value2 == ((BooleanArg) obj).value2;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Returns 1 for true and 0 for false, so equal values always hash equally.
        boolean z = this.value2;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        return ObjectMethods.toStringWithBoolean(new StringBuilder("BooleanArg(value="), this.value2, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The flag is written as an int, 1 or 0, with no tag, so the reader must take an int back
        // at this position.
        parcel.writeInt(this.value2 ? 1 : 0);
    }
}
