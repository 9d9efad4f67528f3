/*
 * A selection change event with no values, shared through INSTANCE and delivered under the
 * THROTTABLE policy.
 */
package app.locationselection;

import app.ui.ThrottlePolicy;

/**
 * Selection change event without values
 */
public final class ClearSelectionChange extends SelectionChangeEvent {

    public static final ClearSelectionChange INSTANCE = new ClearSelectionChange();

    public ClearSelectionChange() {
        super(ThrottlePolicy.THROTTABLE);
    }
}
