/*
 * Wraps a new selection in an event delivered IMMEDIATE, while type changes and clears use
 * THROTTABLE; two events are equal when their selections are equal.
 */
package app.locationselection;

import app.ui.ThrottlePolicy;

import shared.Selection;

/**
 * A new selection, delivered immediately
 */
public final class SelectionChange extends SelectionChangeEvent {

    /**
     * The constructor requires it to be non-null, which lets hashCode call it directly.
     */
    public final runtime.Intrinsics selection;

    public SelectionChange(runtime.Intrinsics selection) {
        super(ThrottlePolicy.IMMEDIATE);
        Selection.checkNotNullParameter(selection, "selection");
        this.selection = selection;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SelectionChange)) return false;

        SelectionChange other = (SelectionChange) o;

        if (!Selection.areEqual(selection, other.selection)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return selection.hashCode();
    }

    @Override
    public String toString() {
        return "SelectionChange(selection=" + selection + ")";
    }

}
