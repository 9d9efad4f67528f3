/*
 * Binds one column of the price chart from the date of the ChartBarItem's ChartItem. It writes the
 * day of the month into dateLabel and the first two letters of the short weekday name into
 * dayLabel. dirtyFlags bits 1 and 2 both trigger that work, and invalidateAll sets bit 2. The
 * chart bar view is mapped into its field but not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.work.k0_2;

import app.chart.ChartBarItem;
import app.chart.ChartItem;
import org.threeten.bp.format.TextStyle;

import com.dravarel.discovery.R;
import com.dravarel.discovery.app.ui.pricechart.ChartBarView;

import runtime.Intrinsics;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;

import java.util.Locale;

public final class PriceChartItemBinding extends ChartItemBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The chart id takes slot 3; slots 0 to 2 are filled from the root container and the two
        // labels.
        sViewsWithIds.put(R.id.chart, 3);
    }

    public PriceChartItemBinding(View view) {
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private PriceChartItemBinding(View view, Object[] bindings) {
        // Slot 0 is the container, 1 the date label, 2 the day label and 3 the chart bar.
        super(null, view, (ChartBarView) bindings[3], (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        container.setTag(null);
        dateLabel.setTag(null);
        dayLabel.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Copies and clears dirtyFlags under the lock, then rebuilds both labels when bit 1 or 2 was
     * set.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChartBarItem chartBarItem = this.item;
        long itemFlags = 3L & flags;
        Integer noDay = null;
        LocalDate date;
        if (itemFlags != 0L) {
            // A null item or a null ChartItem leaves date null.
            ChartItem chartItem = chartBarItem != null ? chartBarItem.item : null;
            date = chartItem != null ? chartItem.getDate() : null;
        } else {
            date = null;
        }
        if (itemFlags != 0L) {
            TextView dateView = this.dateLabel;
            Intrinsics.checkNotNullParameter(dateView, "textView");
            // For a date on the 7th of its month, getDayOfMonth gives 7 and the label shows "7".
            dateView.setText(String.valueOf(date != null ? Integer.valueOf(date.getDayOfMonth()) : noDay));
            k0_2.k0(dateView, date);
            TextView dayView = this.dayLabel;
            Intrinsics.checkNotNullParameter(dayView, "textView");
            // With no date, the day label is not touched and keeps whatever text it had before.
            if (date != null) {
                DayOfWeek dayOfWeek = date.getDayOfWeek();
                if (dayOfWeek != null) {
                    String displayName = dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault());
                    if (displayName != null) {
                        // Keeps two characters of the locale's short name, for example "Tue"
                        // becomes "Tu"; this needs a name of at least two characters.
                        String shortName = displayName.substring(0, 2);
                        Intrinsics.checkNotNullExpressionValue(shortName, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        dayView.setText(shortName);
                        k0_2.k0(dayView, date);
                    }
                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 alone, which falls within the mask 3, so the next pass rebuilds both
            // labels.
            this.dirtyFlags = 2L;
        }
        o();
    }

    /**
     * No observed fields exist, so notifications never mark this binding dirty.
     */
    @Override
    public final boolean m(Object object, int localFieldId, int fieldId) {
        return false;
    }
}
