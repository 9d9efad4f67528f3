/*
 * Event for a switch between list and map modes, delivered THROTTABLE, with equality and hash
 * taken from the mode alone.
 */
package app.locationselection;

import app.selection.model.ListMapMode;
import app.ui.ThrottlePolicy;

import shared.Selection;

/**
 * A change between list and map selection
 */
public final class SelectionTypeChange extends SelectionChangeEvent {

    public final ListMapMode type;

    public SelectionTypeChange(ListMapMode type) {
        super(ThrottlePolicy.THROTTABLE);
        Selection.checkNotNullParameter(type, "type");
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SelectionTypeChange)) return false;
        SelectionTypeChange other = (SelectionTypeChange) o;
        // An identity comparison is enough, since enum constants are singletons.
        return type == other.type;
    }

    @Override
    public int hashCode() {
        // Uses the enum's own hash, which agrees with the identity check in equals.
        return type.hashCode();
    }

    @Override
    public String toString() {
        return "SelectionTypeChange(type=" + type + ")";
    }
}
