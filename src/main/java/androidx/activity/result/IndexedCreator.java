/*
 * Rebuilds the text resources and their format arguments from a Parcel, with one creator instance
 * for each index. Each case reads fields in the order they were written, so the read order must
 * match writeToParcel. The three text cases share readArgs for their argument lists. newArray
 * mirrors createFromParcel case for case. An index outside 16 to 23 throws in both methods.
 */
package androidx.activity.result;

import android.os.Parcel;
import android.os.Parcelable;
import app.ui.text.BooleanArg;
import app.ui.text.DoubleArg;
import app.ui.text.EmptyResource;
import app.ui.text.IntArg;
import app.ui.text.PluralResource;
import app.ui.text.StaticString;
import app.ui.text.StringArg;
import app.ui.text.StringResource;
import java.util.ArrayList;

/**
 * Parcelable.Creator of the text resources and their format arguments; the index picks the class
 * (16 EmptyResource, 17 PluralResource, 18 StringResource, 19 StaticString, 20 BooleanArg,
 * 21 DoubleArg, 22 IntArg, 23 StringArg) and each reads back what its writeToParcel wrote.
 */
public final class IndexedCreator implements Parcelable.Creator {

    public final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (index) {
            case 16:
                // The int is read and thrown away to keep the parcel position in step. Every read
                // returns the one shared EMPTY instance.
                parcel.readInt();
                return EmptyResource.EMPTY;
            case 17: {
                int pluralRes = parcel.readInt();
                // The resource id is read first, then the quantity. Both are plain ints, so
                // swapping the reads would silently mix them up.
                int quantity = parcel.readInt();
                return new PluralResource(pluralRes, quantity, readArgs(parcel, PluralResource.class));
            }
            case 18: {
                int stringRes = parcel.readInt();
                return new StringResource(stringRes, readArgs(parcel, StringResource.class));
            }
            case 19: {
                // A null string that was written comes back as null.
                String value = parcel.readString();
                return new StaticString(value, readArgs(parcel, StaticString.class));
            }
            case 20:
                // A boolean travels as an int: any value other than zero reads as true.
                return new BooleanArg(parcel.readInt() != 0);
            case 21:
                return new DoubleArg(parcel.readDouble());
            case 22:
                return new IntArg(parcel.readInt());
            case 23:
                return new StringArg(parcel.readString());
            default:
                throw new IllegalArgumentException("No creator for index " + index);
        }
    }

    private static ArrayList readArgs(Parcel parcel, Class<?> owner) {
        // The count comes before the elements. For example, 2 followed by two parcelables gives a
        // list of size 2, and 0 gives an empty list. A negative count makes the ArrayList
        // constructor throw.
        int size = parcel.readInt();
        ArrayList args = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            // Each argument is read with its own class's creator. The owner's loader must be able
            // to load that class.
            args.add(parcel.readParcelable(owner.getClassLoader()));
        }
        return args;
    }

    @Override
    public Object[] newArray(int size) {
        switch (index) {
            case 16:
                return new EmptyResource[size];
            case 17:
                return new PluralResource[size];
            case 18:
                return new StringResource[size];
            case 19:
                return new StaticString[size];
            case 20:
                return new BooleanArg[size];
            case 21:
                return new DoubleArg[size];
            case 22:
                return new IntArg[size];
            case 23:
                return new StringArg[size];
            default:
                throw new IllegalArgumentException("No creator for index " + index);
        }
    }
}
