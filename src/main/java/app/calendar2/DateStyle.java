/*
 * Immutable style of one calendar date: an optional background style, a foreground drawable, the
 * text paint and a dynamic text size flag. The only constructor fixes the foreground to null and
 * the flag to true, so instances built here differ only in background and paint. Equality, hashing
 * and the text form cover all four fields.
 */
package app.calendar2;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import wc.d_2;

public final class DateStyle {
    /**
     * May be null; equals and hashCode then treat it as null and 0.
     */
    public final CalendarBackgroundStyle background;
    public final boolean dynamicTextSize;
    public final Drawable foreground;
    public final Paint textPaint;

    public DateStyle(CalendarBackgroundStyle calendarBackgroundStyle, Paint textPaint) {
        d_2.m(textPaint, "textPaint");
        this.background = calendarBackgroundStyle;
        this.foreground = null;
        this.textPaint = textPaint;
        this.dynamicTextSize = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateStyle)) {
            return false;
        }
        DateStyle dateStyle = (DateStyle) other;
        return d_2.d(this.background, dateStyle.background) && d_2.d(this.foreground, dateStyle.foreground) && d_2.d(this.textPaint, dateStyle.textPaint) && this.dynamicTextSize == dateStyle.dynamicTextSize;
    }

    @Override
    public final int hashCode() {
        CalendarBackgroundStyle calendarBackgroundStyle = this.background;
        int itemViewType = (calendarBackgroundStyle != null ? calendarBackgroundStyle.hashCode() : 0) * 31;
        Drawable drawable = this.foreground;
        int iHashCode = (itemViewType + (drawable != null ? drawable.hashCode() : 0)) * 31;
        Paint paint = this.textPaint;
        int iHashCode2 = (iHashCode + (paint != null ? paint.hashCode() : 0)) * 31;
        // Example: a background hash of 5, no foreground, a paint hash of 7 and the flag true give
        // ((5*31+0)*31+7)*31+1 = 149173.
        int dynamicSize = this.dynamicTextSize ? 1 : 0;
        return iHashCode2 + dynamicSize;
    }

    @Override
    public final String toString() {
        return "DateStyle(background=" + this.background + ", foreground=" + this.foreground + ", textPaint=" + this.textPaint + ", dynamicTextSize=" + this.dynamicTextSize + ")";
    }
}
