/*
 * Parcelable format argument holding one non-null string. The base class stores the same
 * reference, while equality, hashing, printing and parcelling use the local field.
 */
package app.ui.text;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.ObjectMethods;
import androidx.activity.result.IndexedCreator;

import kotlin.jvm.internal.Intrinsics;

public final class StringArg extends FormatArg {
    public final String value5;
    public static final Parcelable.Creator<StringArg> CREATOR = new IndexedCreator(23);

    public StringArg(String str) {
        super(str);
        // The check comes after super, so the base class has already stored the value by the time
        // a null is rejected with NullPointerException.
        Intrinsics.checkNotNullParameter(str, "value");
        this.value5 = str;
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
        if (!(obj instanceof StringArg)) {
            return false;
        }
        // Compares by content, so StringArg objects built from separate but equal strings are
        // equal and, through hashCode, hash alike.
        return Intrinsics.areEqual(this.value5, ((StringArg) obj).value5);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.value5.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return ObjectMethods.toStringWithString(new StringBuilder("StringArg(value="), this.value5, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Only the string is written, with no tag, so the creator must read one string back at
        // this position.
        parcel.writeString(this.value5);
    }
}
