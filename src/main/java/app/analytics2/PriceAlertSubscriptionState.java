/*
 * Immutable set of four flags for the price-alert subscription control, compared, hashed and
 * printed by value. copy$default returns a new state in which the chosen flags come from an
 * existing state and the rest come from the arguments.
 */
package app.analytics2;

public final class PriceAlertSubscriptionState {
    public final boolean isVisible;
    public final boolean isSubscribed;
    public final boolean isLoading;
    public final boolean showInfoBox;

    public PriceAlertSubscriptionState(boolean isVisible, boolean isSubscribed,
                                       boolean isLoading, boolean showInfoBox) {
        this.isVisible = isVisible;
        this.isSubscribed = isSubscribed;
        this.isLoading = isLoading;
        this.showInfoBox = showInfoBox;
    }

    // Each set bit in mask keeps the matching value of the given state.
    public static PriceAlertSubscriptionState copy$default(PriceAlertSubscriptionState $this, boolean isVisible, boolean isSubscribed, boolean isLoading, boolean showInfoBox, int mask) {
        // Bits are 1 visible, 2 subscribed, 4 loading and 8 info box. Mask 5 keeps isVisible and
        // isLoading from $this and takes isSubscribed and showInfoBox from the arguments; mask 15
        // gives an equal copy, and mask 0 uses only the arguments.
        if ((mask & 1) != 0) {
            isVisible = $this.isVisible;
        }

        if ((mask & 2) != 0) {
            isSubscribed = $this.isSubscribed;
        }

        if ((mask & 4) != 0) {
            isLoading = $this.isLoading;
        }

        if ((mask & 8) != 0) {
            showInfoBox = $this.showInfoBox;
        }

        // Touches $this so a null state fails here even when mask is 0 and no field was read.
        $this.getClass();
        return new PriceAlertSubscriptionState(isVisible, isSubscribed, isLoading, showInfoBox);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PriceAlertSubscriptionState)) {
            return false;
        } else {
            PriceAlertSubscriptionState state = (PriceAlertSubscriptionState) other;
            if (this.isVisible != state.isVisible) {
                return false;
            } else if (this.isSubscribed != state.isSubscribed) {
                return false;
            } else if (this.isLoading != state.isLoading) {
                return false;
            } else {
                return this.showInfoBox == state.showInfoBox;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The flags weigh 31 cubed, 31 squared, 31 and 1, so all true gives 29791+961+31+1 =
        // 30784, and all false gives 0.
        int result = this.isVisible ? 1 : 0;
        result = result * 31 + (this.isSubscribed ? 1 : 0);
        result = result * 31 + (this.isLoading ? 1 : 0);
        return result * 31 + (this.showInfoBox ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "PriceAlertSubscriptionState(isVisible=" + this.isVisible + ", isSubscribed=" + this.isSubscribed + ", isLoading=" + this.isLoading + ", showInfoBox=" + this.showInfoBox + ')';
    }
}
