package app.analytics2;

/** Base of the one-off events the flights screen shows: selection changes, snackbars, purchases. */
public abstract class PriceAlertAction {
}
