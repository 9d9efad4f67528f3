/*
 * Action carrying the text resource of an informational message; equality, hash and text follow
 * the message alone, so two actions with equal messages are interchangeable.
 */
package app.analytics2;

import app.ui.text.StringResource;
import app.ui.text.TextResourceBase;
import wc.Action;

public final class ShowInfoSnackbar extends PriceAlertAction {
    public final TextResourceBase message;

    /**
     * Accepts only a StringResource but stores it in a field of the wider TextResourceBase type,
     * and makes no null check.
     */
    public ShowInfoSnackbar(StringResource message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowInfoSnackbar)) {
            return false;
        } else {
            ShowInfoSnackbar snackbar = (ShowInfoSnackbar) other;
            return Action.areEqual(this.message, snackbar.message);
        }
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowInfoSnackbar(message=" + this.message + ')';
    }
}
