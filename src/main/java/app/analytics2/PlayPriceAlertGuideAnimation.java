/*
 * Stateless price-alert action used through its shared INSTANCE.
 */
package app.analytics2;

public final class PlayPriceAlertGuideAnimation extends PriceAlertAction {
    public static final PlayPriceAlertGuideAnimation INSTANCE = new PlayPriceAlertGuideAnimation();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this type counts as equal, which is why hashCode returns one fixed value
        // for all of them.
        if (!(obj instanceof PlayPriceAlertGuideAnimation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 411961270;
    }

    @Override
    public final String toString() {
        return "PlayPriceAlertGuideAnimation";
    }
}
