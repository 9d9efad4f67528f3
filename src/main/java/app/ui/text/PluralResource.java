/*
 * Value object describing a plural string by resource id and quantity, plus a list of format
 * arguments. Equality and hashing cover all three fields. writeToParcel flattens them in a fixed
 * order that a reader has to mirror.
 */
package app.ui.text;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.ObjectMethods;
import androidx.activity.result.IndexedCreator;

import kotlin.jvm.internal.Intrinsics;

import app.flights.navigation.CollectionStrings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PluralResource extends TextResourceBase {
    public final int pluralRes;
    public final int quantity;
    /**
     * This is the same list that is handed to the base constructor. The getFormatArgs override
     * returns this field, so both refer to one list object.
     */
    public final List formatArgs2;
    public static final Parcelable.Creator<PluralResource> CREATOR = new IndexedCreator(17);

    public PluralResource(int i, int i2, ArrayList arrayList) {
        super(arrayList);
        this.pluralRes = i;
        this.quantity = i2;
        this.formatArgs2 = arrayList;
    }

    @Override // app.ui.text.TextResourceBase
    public final List getFormatArgs() {
        return this.formatArgs2;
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
        if (!(obj instanceof PluralResource)) {
            return false;
        }
        PluralResource pluralResource = (PluralResource) obj;
        return this.pluralRes == pluralResource.pluralRes && this.quantity == pluralResource.quantity && Intrinsics.areEqual(this.formatArgs2, pluralResource.formatArgs2);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes pluralRes, quantity and the list's hash, which covers every field that equals
        // compares, so equal objects hash alike.
        return this.formatArgs2.hashCode() + ObjectMethods.combineHash(this.quantity, Integer.hashCode(this.pluralRes) * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The list is printed under the label _formatArgs, not under the field name.
        return CollectionStrings.appendItems(new StringBuilder("PluralResource(pluralRes=").append(this.pluralRes).append(", quantity=").append(this.quantity).append(", _formatArgs="), this.formatArgs2, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The order is pluralRes, quantity, list size, then each argument, and a reader must
        // consume them in exactly that order. The size tells the reader how many parcelables
        // follow; with two arguments the parcel holds int, int, 2, arg, arg.
        parcel.writeInt(this.pluralRes);
        parcel.writeInt(this.quantity);
        List list = this.formatArgs2;
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each element is cast to Parcelable, so a list holding any other object fails here
            // with ClassCastException.
            parcel.writeParcelable((Parcelable) it.next(), i);
        }
    }
}
