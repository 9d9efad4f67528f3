/*
 * Holds the state to restore for location selection and writes it to a Parcel, which
 * EventParcelCreator kind 0 reads back in the same order. Value equality lets two saved states be
 * compared field by field.
 */
package app.locationselection;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravarel.discovery.entity.LocationSelection;

import app.selection.model.ListMapMode;

import shared.Selection;

/**
 * Saved state of the location selection: current selection, list/map type and entered text.
 */
public final class SavedState implements Parcelable {
    public static final Parcelable.Creator<SavedState> CREATOR = new EventParcelCreator(0);

    /**
     * May be null: it is not checked, it is written with writeParcelable, and it hashes as 0.
     */
    public final LocationSelection currentLocationSelection;
    public final ListMapMode locationSelectionType;
    public final String text;

    public SavedState(
        LocationSelection currentLocationSelection,
        ListMapMode locationSelectionType,
        String text
    ) {
        Selection.checkNotNullParameter(locationSelectionType, "locationSelectionType");
        Selection.checkNotNullParameter(text, "text");
        this.currentLocationSelection = currentLocationSelection;
        this.locationSelectionType = locationSelectionType;
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SavedState)) return false;

        SavedState other = (SavedState) o;

        if (!Selection.areEqual(currentLocationSelection, other.currentLocationSelection)) return false;
        if (locationSelectionType != other.locationSelectionType) return false;
        if (!Selection.areEqual(text, other.text)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // For a null selection, with type hash h2 and text hash h3, the result is 31 * h2 + h3.
        int result = currentLocationSelection == null ? 0 : currentLocationSelection.hashCode();
        result = 31 * result + locationSelectionType.hashCode();
        result = 31 * result + text.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SavedState(currentLocationSelection=" + currentLocationSelection + ", locationSelectionType=" + locationSelectionType + ", text=" + text + ")";
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Selection.checkNotNullParameter(out, "out");
        // The order is selection, type name, then text; changing it needs the same change in the
        // creator's case 0.
        out.writeParcelable(currentLocationSelection, flags);
        out.writeString(locationSelectionType.name());
        out.writeString(text);
    }
}
