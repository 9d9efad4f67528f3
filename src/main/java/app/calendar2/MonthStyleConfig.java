/*
 * Immutable set of three integer margins for laying out a month: vertical and horizontal spacing
 * for weeks and the space below the header, compared and hashed by value.
 */
package app.calendar2;

public final class MonthStyleConfig {
    public final int headerBottomMargin;
    public final int weekHorizontalMargin;
    public final int weekVerticalMargin;

    /**
     * The argument order is vertical, horizontal, header, which differs from the order in which
     * the fields are declared.
     */
    public MonthStyleConfig(int weekVerticalMargin, int weekHorizontalMargin, int headerBottomMargin) {
        this.weekVerticalMargin = weekVerticalMargin;
        this.weekHorizontalMargin = weekHorizontalMargin;
        this.headerBottomMargin = headerBottomMargin;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MonthStyleConfig)) {
            return false;
        }
        MonthStyleConfig monthStyleConfig = (MonthStyleConfig) other;
        return this.weekVerticalMargin == monthStyleConfig.weekVerticalMargin && this.weekHorizontalMargin == monthStyleConfig.weekHorizontalMargin && this.headerBottomMargin == monthStyleConfig.headerBottomMargin;
    }

    @Override
    public final int hashCode() {
        // Example: margins 1, 2 and 3 hash to ((1*31)+2)*31+3 = 1026; int overflow simply wraps.
        return (((this.weekVerticalMargin * 31) + this.weekHorizontalMargin) * 31) + this.headerBottomMargin;
    }

    @Override
    public final String toString() {
        return "MonthStyleConfig(weekVerticalMargin=" + this.weekVerticalMargin + ", weekHorizontalMargin=" + this.weekHorizontalMargin + ", headerBottomMargin=" + this.headerBottomMargin + ")";
    }
}
