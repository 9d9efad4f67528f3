/*
 * Binds the calendar screen. The chosen date range decides whether the apply button is enabled,
 * and the range is pushed into the included range-header binding. One click callback, attached on
 * every full rebind, is set on both the apply button and the toolbar header's button. Dirty bits
 * are read and cleared under the object lock; derived bits 32 and 64 then record whether a start
 * date exists. Invalidation, pending-work checks and lifecycle owners are forwarded to the two
 * included bindings, so all three stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dravarel.calendar.CalendarView;
import com.dravarel.calendar.weekdays.WeekDaysHeader;
import com.dravarel.discovery.R;

import app.calendar.NullableDateRange;
import kotlin.jvm.functions.Function0;
import org.threeten.bp.LocalDate;
import listeners.OnClickListener;

public final class CalendarFragmentBinding extends CalendarBinding implements OnClickListener {
    /**
     * Eight view slots. The layout at slot 0 includes the date-range header at slot 2 and the
     * toolbar at slot 3.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(8);
    public static final SparseIntArray viewIdToIndex;
    public final com.google.android.material.datepicker.z_2 mCallback1;
    public long mDirtyFlags;

    static {
        String[] layouts = {"view_date_range", "fragment_calendar_toolbar"};
        includedLayouts.setIncludes(0, layouts, new int[]{2, 3}, new int[]{R.layout.view_date_range, R.layout.fragment_calendar_toolbar});
        // Maps the month list, the week-days header and the two separators to slots 4 to 7.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.rv_month_range, 4);
        viewIdToIndex.put(R.id.container_week_days, 5);
        viewIdToIndex.put(R.id.separator_day_of_weeks, 6);
        viewIdToIndex.put(R.id.separator_settings_confirm, 7);
    }

    public CalendarFragmentBinding(View view) {
        this(view, mapBindings(null, view, 8, includedLayouts, viewIdToIndex));
    }

    private CalendarFragmentBinding(View view, Object[] values) {
        // The slot order differs from the super argument order: slot 1 is the apply button, 2 the
        // header, 0 the container, 4 the calendar and 3 the toolbar. Slots 5 to 7 are only cast
        // and are not kept.
        super(null, view, (Button) values[1], (AbstractTickerBinding) values[2], (ConstraintLayout) values[0], (CalendarView) values[4], (ToolbarBaseBinding) values[3]);
        WeekDaysHeader weekDaysHeader = (WeekDaysHeader) values[5];
        View weekDaysSeparator = (View) values[6];
        View confirmSeparator = (View) values[7];
        this.mDirtyFlags = -1;
        this.applyButton.setTag(null);
        ViewDataBinding abstractTickerBinding = this.rangeHeader;
        if (abstractTickerBinding != null) {
            setContainedBinding(abstractTickerBinding);
        }
        this.container.setTag(null);
        ViewDataBinding toolbarBaseBinding = this.toolbar;
        if (toolbarBaseBinding != null) {
            setContainedBinding(toolbarBaseBinding);
        }
        view.setTag(R.id.dataBinding, this);
        // Must exist before invalidateAll, since the rebind it schedules attaches this callback to
        // both buttons.
        this.mCallback1 = new com.google.android.material.datepicker.z_2(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick() {
        Function0 clickHandler = this.mClickHandler;
        if (clickHandler != null) {
            clickHandler.invoke();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a bit set while this pass runs is
            // kept for the next pass and not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NullableDateRange viewModel = this.mViewModel;
        // Bits 8 and 16 cover the view model. invalidateAll sets 16, so a full rebind always
        // recomputes the range state.
        long viewModelFlags = 24 & dirtyFlags;
        boolean hasEnd = true;
        LocalDate noDate = null;
        boolean applyEnabled = false;
        boolean hasStart;
        if (viewModelFlags != 0) {
            if ((viewModel != null ? viewModel.startDate : null) != null) {
                hasStart = true;
            } else {
                hasStart = false;
            }
            if (viewModelFlags != 0) {
                // Bit 64 marks a present start date and bit 32 marks its absence. Only the 64
                // branch lets the end date count below.
                if (hasStart) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
        } else {
            hasStart = false;
        }
        // hasEnd stays true only when bit 64 is set and the end date is non-null. For example,
        // start set and end null gives false, and a null view model also gives false.
        if ((64 & dirtyFlags) == 0 || (viewModel != null ? viewModel.endDate : noDate) == null) {
            hasEnd = false;
        }
        long rangeFlags = 24 & dirtyFlags;
        // applying is only possible once both ends of the range are chosen
        if (rangeFlags != 0 && hasStart) {
            // applyEnabled is true only when both hasStart and hasEnd are true.
            applyEnabled = hasEnd;
        }
        if (rangeFlags != 0) {
            this.applyButton.setEnabled(applyEnabled);
            // The header must be the DateRangeBindingImpl built for view_date_range, or this cast
            // throws.
            DateRangeBindingImpl header = (DateRangeBindingImpl) this.rangeHeader;
            header.mViewModel = viewModel;
            synchronized (header) {
                header.mDirtyFlags |= 1L;
            }
            // The header gets its dirty bit 1 and a property-9 notice, then is asked to rebind
            // with the new range.
            header.notifyPropertyChanged(9);
            header.requestRebind();
        }
        // Listeners are attached only on a full rebind (bit 16), not on each range change.
        if ((dirtyFlags & 16) != 0) {
            this.applyButton.setOnClickListener(this.mCallback1);
            // The toolbar's clear button runs the same click handler.
            this.toolbar.header.button.setOnClickListener(this.mCallback1);
        }
        this.rangeHeader.e();
        this.toolbar.e();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding has any; its own flags
        // are checked first, under the lock.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.rangeHeader.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them, leaving only bit 16, which drives both
            // the range state and the listeners.
            this.mDirtyFlags = 16L;
        }
        // The included bindings are invalidated too, so a full rebind reaches them as well.
        this.rangeHeader.invalidateAll();
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean m(Object obj, int localFieldId, int fieldId) {
        boolean changed = false;
        // Local field 0 is the header and 1 is the toolbar. A change with field id 0 sets bit 1 or
        // bit 2 and returns true; any other combination returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ToolbarBaseBinding toolbarBinding = (ToolbarBaseBinding) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        AbstractTickerBinding headerBinding = (AbstractTickerBinding) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on to both included bindings as well.
        this.rangeHeader.setLifecycleOwner(owner);
        this.toolbar.setLifecycleOwner(owner);
    }
}
