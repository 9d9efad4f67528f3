/*
 * Text resource that holds a literal string instead of a resource id, plus format arguments.
 * Equality and hashing combine the string with the argument list. The parcel carries the string
 * first, then the size-prefixed arguments.
 */
package app.ui.text;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.IndexedCreator;

import kotlin.jvm.internal.Intrinsics;

import app.flights.navigation.CollectionStrings;

import java.util.Iterator;
import java.util.List;

public final class StaticString extends TextResourceBase {
    public final String value;
    public final List formatArgs4;
    public static final Parcelable.Creator<StaticString> CREATOR = new IndexedCreator(19);

    public StaticString(String str, List list) {
        super(list);
        // The string must be non-null; a null throws here, although the base constructor has
        // already stored the list.
        Intrinsics.checkNotNullParameter(str, "value");

        this.value = str;
        this.formatArgs4 = list;
    }

    @Override // app.ui.text.TextResourceBase
    public final List getFormatArgs() {
        return this.formatArgs4;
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
        if (!(obj instanceof StaticString)) {
            return false;
        }
        StaticString staticString = (StaticString) obj;
        return Intrinsics.areEqual(this.value, staticString.value) && Intrinsics.areEqual(this.formatArgs4, staticString.formatArgs4);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the usual 31-multiplier combination. For value "ab" with an empty list, the result
        // is 3105 * 31 + 1 = 96256, since an empty list hashes to 1.
        return this.formatArgs4.hashCode() + (this.value.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The printed label is Static, not the class name.
        StringBuilder sb = new StringBuilder("Static(value=");
        sb.append(this.value);
        sb.append(", _formatArgs=");
        return CollectionStrings.appendItems(sb, this.formatArgs4, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Written as string, then count, then each argument, and a reader must follow the same
        // order.
        parcel.writeString(this.value);
        List list = this.formatArgs4;
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            parcel.writeParcelable((Parcelable) it.next(), i);
        }
    }
}
