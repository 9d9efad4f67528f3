/*
 * Builds, once per Context, the paints and icons used to draw calendar day cells: four text paints
 * with fixed colour, alignment and weight, and five icons loaded from drawables. The Context is
 * read only in the constructor and is not kept.
 */
package app.ui.calendar;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.dravarel.discovery.R;

import app.calendar2.DayDecorator;


import androidx.core.content.ContextCompat;

import util.BindingAdapters;

public final class CalendarDayStyles implements DayDecorator {
    public final Paint accentPaint;
    public final kotlin.Lazy endRangeIcon;
    public final kotlin.Lazy inRangeIcon;
    public final Paint labelPaint;
    public final Paint whitePaint;
    public final kotlin.Lazy todayIcon;
    public final kotlin.Lazy selectedIcon;
    public final kotlin.Lazy startRangeIcon;
    public final Paint dimmedPaint;

    public CalendarDayStyles(Context context) {
        Paint label = new Paint();
        label.setAntiAlias(true);
        // -1 as an ARGB colour int is opaque white, set directly here instead of from a colour
        // resource like the other paints.
        label.setColor(-1);
        label.setTextAlign(Paint.Align.LEFT);
        label.setTypeface(Typeface.DEFAULT_BOLD);
        this.labelPaint = label;
        Paint white = new Paint();
        white.setAntiAlias(true);
        white.setColor(ContextCompat.getColor(context, R.color.white));
        // With CENTER alignment, the x given to drawText marks the middle of the text. labelPaint
        // differs, since it aligns LEFT.
        white.setTextAlign(Paint.Align.CENTER);
        this.whitePaint = white;
        Paint dimmed = new Paint();
        dimmed.setAntiAlias(true);
        dimmed.setColor(ContextCompat.getColor(context, R.color.whiteAlpha50));
        dimmed.setTextAlign(Paint.Align.CENTER);
        this.dimmedPaint = dimmed;
        Paint accent = new Paint();
        accent.setAntiAlias(true);
        accent.setColor(ContextCompat.getColor(context, R.color.backgroundStart));
        accent.setTextAlign(Paint.Align.CENTER);
        accent.setTypeface(Typeface.DEFAULT_BOLD);
        this.accentPaint = accent;
        // Each icon is held as the kotlin.Lazy returned by BindingAdapters.loadIcon, so callers
        // read it through the Lazy's value rather than as a drawable directly.
        this.inRangeIcon = BindingAdapters.loadIcon(context, R.drawable.calendar_in_range);
        this.todayIcon = BindingAdapters.loadIcon(context, R.drawable.calendar_today);
        this.selectedIcon = BindingAdapters.loadIcon(context, R.drawable.calendar_selected);
        this.startRangeIcon = BindingAdapters.loadIcon(context, R.drawable.calendar_start_range);
        this.endRangeIcon = BindingAdapters.loadIcon(context, R.drawable.calendar_end_range);
    }
}
