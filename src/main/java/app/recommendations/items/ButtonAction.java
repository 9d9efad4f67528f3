/*
 * Pairs a ThrottledEventB action with a fixed button label, the show_all string resource. equals,
 * hashCode and toString cover both fields.
 */
package app.recommendations.items;

import app.discovery.home.ThrottledEventB;
import app.discovery.home.ThrottledEventBase;

import com.dravarel.discovery.R;

public final class ButtonAction {
    /**
     * Declared as ThrottledEventBase, though the constructor accepts only the ThrottledEventB
     * type.
     */
    public final ThrottledEventBase action;
    public final int buttonText;

    public ButtonAction(ThrottledEventB action) {
        wc.d_2.m(action, "action");
        this.buttonText = R.string.show_all;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonAction)) {
            return false;
        }
        ButtonAction buttonAction = (ButtonAction) obj;
        if (this.buttonText != buttonAction.buttonText) {
            return false;
        }
        if (!wc.d_2.d(this.action, buttonAction.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31: label id times 31 plus the action's hash. For
        // example, label 5 and action hash 7 give 162.
        int hashCode = Integer.hashCode(this.buttonText) * 31;
        return this.action.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "ButtonAction(buttonText=" + this.buttonText + ", action=" + this.action + ")";
    }
}
