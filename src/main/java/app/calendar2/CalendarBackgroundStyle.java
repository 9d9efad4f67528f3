/*
 * Value object describing how a day cell's background drawable is painted and whether it extends
 * over the left and right padding. Equality, hashing and the text form cover the drawable and both
 * flags, with the month empty space style fixed at null.
 */
package app.calendar2;

import android.graphics.drawable.Drawable;

import wc.d_2;

public final class CalendarBackgroundStyle {
    /**
     * May be null; equals then matches only another null drawable, and hashCode counts it as 0.
     */
    public final Drawable drawable;
    public final boolean drawOverLeftPadding;
    public final boolean drawOverRightPadding;

    public CalendarBackgroundStyle(Drawable drawable, boolean drawOverLeftPadding, boolean drawOverRightPadding) {
        this.drawable = drawable;
        this.drawOverLeftPadding = drawOverLeftPadding;
        this.drawOverRightPadding = drawOverRightPadding;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarBackgroundStyle)) {
            return false;
        }
        CalendarBackgroundStyle calendarBackgroundStyle = (CalendarBackgroundStyle) other;
        // The month empty space style is always null, so that part always matches.
        return d_2.d(this.drawable, calendarBackgroundStyle.drawable) && this.drawOverLeftPadding == calendarBackgroundStyle.drawOverLeftPadding && this.drawOverRightPadding == calendarBackgroundStyle.drawOverRightPadding && d_2.d(null, null);
    }

    @Override
    public final int hashCode() {
        Drawable drawable = this.drawable;
        int itemViewType = (drawable != null ? drawable.hashCode() : 0) * 31;
        int leftPadding = this.drawOverLeftPadding ? 1 : 0;
        int i2 = (itemViewType + leftPadding) * 31;
        int rightPadding = this.drawOverRightPadding ? 1 : 0;
        // The final multiply by 31 stands for the null month empty space style, which adds 0.
        // Example: a drawable hash of 2, left true and right false gives ((2*31+1)*31+0)*31 =
        // 60543.
        return (i2 + rightPadding) * 31;
    }

    @Override
    public final String toString() {
        return "CalendarBackgroundStyle(drawable=" + this.drawable + ", drawOverLeftPadding=" + this.drawOverLeftPadding + ", drawOverRightPadding=" + this.drawOverRightPadding + ", monthEmptySpaceStyle=null)";
    }
}
