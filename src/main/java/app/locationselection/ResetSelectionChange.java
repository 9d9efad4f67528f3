package app.locationselection;

import app.ui.ThrottlePolicy;

/**
 * Selection change event without values, so no equals/hashcode etc
 */
public final class ResetSelectionChange extends SelectionChangeEvent {

    /**
     * The shared instance and new instances compare by identity only, since equals is not
     * overridden.
     */
    public static final ResetSelectionChange INSTANCE = new ResetSelectionChange();

    public ResetSelectionChange() {
        super(ThrottlePolicy.THROTTABLE);
    }
}
