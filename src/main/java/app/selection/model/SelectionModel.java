/*
 * Immutable pair of origin and destination ItemSelection values; the no-argument constructor
 * starts both at AllSelection.INSTANCE, and copy builds a new pair that keeps some sides of an
 * existing one. Equality, hashing and parceling cover both sides, each side parceled as its own
 * Parcelable.
 */
package app.selection.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.locationselection.EventParcelCreator;

import wc.Intrinsics;

public final class SelectionModel implements Parcelable {
    public static final Parcelable.Creator<SelectionModel> CREATOR = new EventParcelCreator(10);

    public final ItemSelection originSelection;
    public final ItemSelection destinationSelection;

    public SelectionModel(ItemSelection originSelection, ItemSelection destinationSelection) {
        Intrinsics.checkNotNullParameter(originSelection, "originSelection");
        Intrinsics.checkNotNullParameter(destinationSelection, "destinationSelection");
        this.originSelection = originSelection;
        this.destinationSelection = destinationSelection;
    }

    public SelectionModel() {
        this(AllSelection.INSTANCE, AllSelection.INSTANCE);
    }

    // Bits in mask mark which selections are taken from the given model instead of the arguments.
    public static SelectionModel copy(SelectionModel selectionModel, ItemSelection originSelection, ItemSelection destinationSelection, int mask) {
        // With mask 1 and a destination X the result is (model's origin, X); mask 3 copies both
        // sides, and with mask 0 both arguments must be non-null because they reach the checks
        // unchanged.
        if ((mask & 1) != 0) {
            originSelection = selectionModel.originSelection;
        }
        if ((mask & 2) != 0) {
            destinationSelection = selectionModel.destinationSelection;
        }
        Intrinsics.checkNotNullParameter(originSelection, "originSelection");
        Intrinsics.checkNotNullParameter(destinationSelection, "destinationSelection");
        return new SelectionModel(originSelection, destinationSelection);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionModel)) {
            return false;
        }
        SelectionModel selectionModel = (SelectionModel) obj;
        // Delegates to each side's equals, which for AllSelection and AnySelection is identity.
        return Intrinsics.areEqual(this.originSelection, selectionModel.originSelection) && Intrinsics.areEqual(this.destinationSelection, selectionModel.destinationSelection);
    }

    @Override
    public final int hashCode() {
        // Origin hash times 31 plus destination hash, so swapping origin and destination usually
        // changes the hash.
        return this.destinationSelection.hashCode() + (this.originSelection.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SelectionModel(originSelection=" + this.originSelection + ", destinationSelection=" + this.destinationSelection + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeParcelable records each value's class name before its content, which lets the
        // reader rebuild the right ItemSelection subclass; origin must stay before destination.
        out.writeParcelable(this.originSelection, flags);
        out.writeParcelable(this.destinationSelection, flags);
    }
}
