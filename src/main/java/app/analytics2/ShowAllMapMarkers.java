/*
 * Stateless action with one shared instance, asking for every map marker to be shown. All its
 * objects are equal and share one fixed hash, so equality only checks the type.
 */
package app.analytics2;

public final class ShowAllMapMarkers extends PriceAlertAction {

    public static final ShowAllMapMarkers instance = new ShowAllMapMarkers();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowAllMapMarkers)) {
            return false;
        } else {
            ShowAllMapMarkers markers = (ShowAllMapMarkers) other;
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 1794589018;
    }

    @Override
    public final String toString() {
        return "ShowAllMapMarkers";
    }
}
