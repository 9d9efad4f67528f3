/*
 * Stateless action with one shared instance; any two objects of this class are equal and share one
 * fixed hash code, so comparing against it only tests the type.
 */
package app.analytics2;

public final class PriceAlertNotificationRequest extends PriceAlertAction {

    public static final PriceAlertNotificationRequest instance = new PriceAlertNotificationRequest();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PriceAlertNotificationRequest)) {
            return false;
        } else {
            PriceAlertNotificationRequest request = (PriceAlertNotificationRequest) other;
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The constant hash keeps hashCode consistent with an equals that ignores everything but
        // the type.
        return -1543410838;
    }

    @Override
    public final String toString() {
        return "PriceAlertNotificationRequest";
    }
}
