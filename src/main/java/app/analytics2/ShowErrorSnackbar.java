/*
 * Action carrying the TitleModel that describes an error to show; two actions are equal exactly
 * when their error models are equal, and the hash is the model's own.
 */
package app.analytics2;

import routeselection.TitleModel;
import wc.Action;

public final class ShowErrorSnackbar extends PriceAlertAction {
    public final TitleModel errorType;

    /**
     * errorType is stored without a null check.
     */
    public ShowErrorSnackbar(TitleModel errorType) {
        this.errorType = errorType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowErrorSnackbar)) {
            return false;
        } else {
            ShowErrorSnackbar snackbar = (ShowErrorSnackbar) other;
            return Action.areEqual(this.errorType, snackbar.errorType);
        }
    }

    @Override
    public final int hashCode() {
        // Delegating the hash to the model keeps it consistent with equals.
        return this.errorType.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowErrorSnackbar(errorType=" + this.errorType + ')';
    }
}
