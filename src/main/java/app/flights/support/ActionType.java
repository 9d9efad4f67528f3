/*
 * The label is an Integer so NONE can hold null; callers must check it before using it as a string
 * resource id.
 */
package app.flights.support;

import com.dravarel.discovery.R;

/**
 * The action an error overlay offers; getText is the label of its button, null for none.
 */
public enum ActionType {
    NONE(null),
    CHANGE_SETTINGS(R.string.change_settings);

    private final Integer text;

    ActionType(Integer text) {
        this.text = text;
    }

    public final Integer getText() {
        return text;
    }
}
