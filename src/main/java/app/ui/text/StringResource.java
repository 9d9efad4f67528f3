/*
 * Text resource that points at a string resource id with format arguments. The varargs constructor
 * converts raw values into typed FormatArg wrappers and fixes them in an unmodifiable list. The
 * list constructor takes its arguments as given. equals, hashCode, toString and writeToParcel then
 * work from the id and that list.
 */
package app.ui.text;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.IndexedCreator;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;

import logging.Logger;

import app.flights.navigation.CollectionStrings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StringResource extends TextResourceBase {
    public final int stringRes;
    public final List formatArgs3;
    public static final Parcelable.Creator<StringResource> CREATOR = new IndexedCreator(18);

    public StringResource(int i, List list) {
        super(list);
        this.stringRes = i;
        this.formatArgs3 = list;
    }

    public StringResource(int i, Object... objArr) {
        // For example, new StringResource(id, 3, "x") produces the arguments [IntArg(3),
        // StringArg(x)].
        this(i, createFormatArgs(objArr));
    }

    // Wraps each argument in the matching FormatArg; anything else is passed on as its string form.
    private static List createFormatArgs(Object[] objArr) {
        ArrayList arrayList = new ArrayList(objArr.length);
        for (Object obj : objArr) {
            // A null element throws NullPointerException, so no entry in the result is null.
            Intrinsics.checkNotNullParameter(obj, "any");
            FormatArg arg;
            // Only Integer becomes IntArg. Long or Short values fall through to the last branch
            // and become a StringArg of their text.
            if (obj instanceof Integer) {
                arg = new IntArg(((Number) obj).intValue());
            } else if (obj instanceof Double) {
                arg = new DoubleArg(((Number) obj).doubleValue());
            } else if (obj instanceof Float) {
                // Floats are widened to double, so 1.1f is stored as about 1.100000023841858, not
                // 1.1.
                arg = new DoubleArg(((Number) obj).floatValue());
            } else if (obj instanceof String) {
                arg = new StringArg((String) obj);
            } else if (obj instanceof Boolean) {
                arg = new BooleanArg(((Boolean) obj).booleanValue());
            } else {
                // The text is fixed at construction, and a warning naming the argument's simple
                // class name is logged for each such argument.
                arg = new StringArg(obj.toString());
                StringBuilder sb = new StringBuilder("Passing argument of class ");
                sb.append(obj.getClass().getSimpleName());
                sb.append(" to resource that is not a primitive!!");
                Logger.Companion.warn(sb.toString(), new Object[0]);
            }
            arrayList.add(arg);
        }
        // Wrapping blocks changes through the returned list. The list-taking constructor does not
        // wrap, so its list stays as mutable as the caller's.
        return Collections.unmodifiableList(arrayList);
    }

    @Override // app.ui.text.TextResourceBase
    public final List getFormatArgs() {
        return this.formatArgs3;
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
        if (!(obj instanceof StringResource)) {
            return false;
        }
        StringResource stringResource = (StringResource) obj;
        return this.stringRes == stringResource.stringRes && Intrinsics.areEqual(this.formatArgs3, stringResource.formatArgs3);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: id 7 with an empty list gives 7 * 31 + 1 = 218.
        return this.formatArgs3.hashCode() + (Integer.hashCode(this.stringRes) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Resource(stringRes=");
        sb.append(this.stringRes);
        sb.append(", _formatArgs=");
        return CollectionStrings.appendItems(sb, this.formatArgs3, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The order is id, count, then each argument; for example, id 7 with [IntArg(3)] writes 7,
        // then 1, then the IntArg.
        parcel.writeInt(this.stringRes);
        List list = this.formatArgs3;
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            parcel.writeParcelable((Parcelable) it.next(), i);
        }
    }
}
