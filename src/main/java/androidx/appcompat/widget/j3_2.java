/*
 * Reads saved states back from a Parcel, and the id picks the class. Id 2 rebuilds a mutable state
 * from its value and its policy code, id 8 a button state, and any other id a bottom-sheet state.
 * newArray follows the same ids.
 */
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.material.button.MaterialButtonState;
import app.state5.NeverEqualPolicy;
import app.state5.ParcelableMutableState;
import app.state5.ReferentialEqualityPolicy;
import app.state5.SnapshotMutationPolicy;
import app.state5.StructuralEqualityPolicy;

import bottomsheet.BottomSheetSavedState;

/** Parcelable.Creator of the saved states; id picks the class it reads. */
@SuppressWarnings("unchecked")
public final class j3_2<T> implements Parcelable.ClassLoaderCreator<T> {
    public final int id;

    public j3_2(int id) {
        this.id = id;
    }

    @Override
    public T createFromParcel(Parcel source) {
        // Passes a null loader. Only the mutable-state case swaps in this class's own loader; the
        // other constructors receive the null.
        return createFromParcel(source, null);
    }

    @Override
    public T createFromParcel(Parcel source, ClassLoader loader) {
        switch (id) {
            case 2: {
                // The value comes first, then the policy code that writeToParcel wrote.
                Object value = source.readValue(loader == null ? getClass().getClassLoader() : loader);
                // The policy code is read after the value, because that is the order in which the
                // fields were written.
                int code = source.readInt();
                SnapshotMutationPolicy policy;
                // Codes 0, 1 and 2 map to the never-equal, structural and referential policies.
                // For example, a state written with the structural policy reads back code 1.
                if (code == 0) {
                    policy = NeverEqualPolicy.instance;
                } else if (code == 1) {
                    policy = StructuralEqualityPolicy.instance;
                } else if (code == 2) {
                    policy = ReferentialEqualityPolicy.instance;
                } else {
                    // Any other code throws instead of picking a policy.
                    throw new IllegalStateException("Unsupported MutableState policy " + code + " was restored");
                }
                return (T) new ParcelableMutableState(value, policy);
            }
            case 8:
                return (T) new MaterialButtonState(source, loader);
            default:
                // Every id other than 2 and 8 reads a bottom-sheet state, so an unknown id does
                // not throw here.
                return (T) new BottomSheetSavedState(source, loader);
        }
    }

    @Override
    public T[] newArray(int size) {
        switch (id) {
            case 2:
                return (T[]) new ParcelableMutableState[size];
            case 8:
                return (T[]) new MaterialButtonState[size];
            default:
                return (T[]) new BottomSheetSavedState[size];
        }
    }
}
