/*
 * Shows a NullableDateRange in four TextSwitchers: the weekday and day-month of the start date,
 * then the same for the end date, with placeholder labels when a date is missing. The range
 * arrives in mViewModel, which ActionAndDateRangeBindingImpl writes together with bit 1.
 * invalidateAll sets bit 2, and either bit fires mask 3. executeBindings ORs extra bits into its
 * local mask to record which dates exist, and builds each text only when its bit is set, so
 * nothing is computed from a null date.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.calendar.NullableDateRange;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;

import com.dravarel.discovery.R;

import java.util.Locale;

public final class DateRangeBindingImpl extends AbstractTickerBinding {

    /**
     * Only the separator view gets an id slot (5), and it is not bound.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NullableDateRange viewModel = this.mViewModel;
        long j2 = j & 3;
        boolean hasStartDate = false;
        LocalDate endDate;
        LocalDate startDate;
        boolean hasEndDate;
        float alpha;
        // Mask 3 means bit 1 (a new range was pushed in) or bit 2 (a full rebind).
        if (j2 != 0) {
            // A null range is treated like a range with neither date set.
            if (viewModel != null) {
                endDate = viewModel.endDate;
                startDate = viewModel.startDate;
            } else {
                startDate = null;
                endDate = null;
            }
            hasEndDate = endDate != null;
            hasStartDate = startDate != null;
            if (j2 != 0) {
                if (hasEndDate) {
                    // Bit 512 enables the end weekday name and bit 2048 the end date text. When
                    // the end date is missing, 16, 256 and 1024 are set instead, so neither end
                    // text is built.
                    j = j | 32 | 512 | 2048;
                } else {
                    j = j | 16 | 256 | 1024;
                }
            }
            if ((j & 3) != 0) {
                if (hasStartDate) {
                    // In the same way, bit 8 enables the start weekday name and bit 128 the start
                    // date text.
                    j = j | 8 | 128;
                } else {
                    j = j | 4 | 64;
                }
            }
            // The end-date switcher is fully opaque when an end date exists and drawn at 0.7
            // opacity while it shows its placeholder.
            alpha = hasEndDate ? 1.0f : 0.7f;
        } else {
            alpha = 0.0f;
            hasEndDate = false;
            startDate = null;
            endDate = null;
        }
        String dayName;
        if ((j & 512) != 0) {
            DayOfWeek dayOfWeek = endDate != null ? endDate.getDayOfWeek() : null;
            // Bit 512 is set only when endDate is non-null, so dayOfWeek is not null at this call.
            // A date falling on a Monday gives the full name of Monday in the default locale.
            dayName = dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault());
        } else {
            dayName = null;
        }
        String startDayName;
        if ((j & 8) != 0) {
            DayOfWeek dayOfWeek = startDate != null ? startDate.getDayOfWeek() : null;
            startDayName = dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault());
        } else {
            startDayName = null;
        }
        String startDateText;
        if ((j & 128) != 0) {
            // Formats a two-digit day, a space, then the short month name, using the default
            // locale because ofPattern is given no Locale.
            startDateText = DateTimeFormatter.ofPattern("dd MMM").format(startDate);
        } else {
            startDateText = null;
        }
        String endDateText;
        if ((j & 2048) != 0) {
            endDateText = DateTimeFormatter.ofPattern("dd MMM").format(endDate);
        } else {
            endDateText = null;
        }
        long j6 = j & 3;
        String str1;
        String str2;
        String str3;
        String str4;
        if (j6 != 0) {
            // The first switcher gets the start weekday or an empty string, and the second gets
            // the start date text or the calendar_start_date label. The third and fourth do the
            // same for the end date, using calendar_end_date.
            str1 = hasStartDate ? startDayName : "";
            str2 = !hasStartDate ? this.secondSwitcher.getResources().getString(R.string.calendar_start_date) : startDateText;
            str3 = hasEndDate ? dayName : "";
            str4 = hasEndDate ? endDateText : this.fourthSwitcher.getResources().getString(R.string.calendar_end_date);
        } else {
            str1 = null;
            str2 = null;
            str3 = null;
            str4 = null;
        }
        if (j6 != 0) {
            BindingAdapters.setSwitcherText(this.firstSwitcher, str1);
            BindingAdapters.setSwitcherText(this.secondSwitcher, str2);
            BindingAdapters.setSwitcherText(this.thirdSwitcher, str3);
            BindingAdapters.setSwitcherText(this.fourthSwitcher, str4);
            // View.setAlpha is only available from API level 11, hence the check.
            if (getBuildSdkInt() >= 11) {
                this.fourthSwitcher.setAlpha(alpha);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone fires mask 3, which rebuilds every text.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean m(Object obj, int i, int i2) {
        // There are no observed fields, so m never marks anything dirty.
        return false;
    }

    public DateRangeBindingImpl(View view) {
        // Uses six slots: the root at 0, the switchers at 1 to 4 and the separator at 5.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private DateRangeBindingImpl(View view, Object[] objArr) {
        // Slots 1 to 4 are handed to the superclass in order.
        super(null, view, (ConstraintLayout) objArr[0], (TextSwitcher) objArr[1], (TextSwitcher) objArr[2], (TextSwitcher) objArr[3], (TextSwitcher) objArr[4]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        TextSwitcher textSwitcher = (TextSwitcher) objArr[1];
        textSwitcher.setTag(null);
        TextSwitcher textSwitcher2 = (TextSwitcher) objArr[2];
        textSwitcher2.setTag(null);
        TextSwitcher textSwitcher3 = (TextSwitcher) objArr[3];
        textSwitcher3.setTag(null);
        TextSwitcher textSwitcher4 = (TextSwitcher) objArr[4];
        textSwitcher4.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.view_date_separator, 5);
    }
}
