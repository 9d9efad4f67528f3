/*
 * Concrete binding whose only state is one dirty-flag word guarded by the instance lock. j() sets
 * that word to 1 and then calls o(), h() reports whether it is non-zero, and d() clears it. The
 * constructor takes the CalendarMonthView from element 0 of the array that k_2.l returns, and it
 * calls j() last, after both tags are set.
 */
package calendar;

import android.view.View;

import androidx.databinding.k_2;

import com.dravarel.calendar.CalendarMonthView;
import com.dravarel.discovery.R;

public final class CalendarMonthBindingImpl extends CalendarMonthBinding {
    public long dirtyFlags = -1L;

    public CalendarMonthBindingImpl(View view) {
        super(null, view, (CalendarMonthView) k_2.l(view, 1, null, null)[0]);
        this.calendarView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(Object obj, int i, int i2) {
        return false;
    }
}
