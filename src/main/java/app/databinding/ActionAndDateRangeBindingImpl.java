/*
 * Binds the settings dates row through a dirty-bit mask that records what changed. executeBindings
 * turns the set bits into view updates and then lets both nested bindings run. invalidateAll sets
 * the full-rebind bit 8, and m sets bits 1 and 2 for ids 0 and 1. Mask 12 (bit 4 or 8) copies
 * dateRange into the DateRangeBindingImpl held in buttonAction. The lifecycle owner, pending
 * checks and invalidation are all passed on to the two nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.calendar.NullableDateRange;

import com.dravarel.discovery.R;

public final class ActionAndDateRangeBindingImpl extends ActionAndDateRangeBinding {

    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    /**
     * Read and written only under this object's monitor. Zero means nothing is waiting to be
     * bound.
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits 1 and 2 are dropped. Bit 8 alone fires both mask 12
            // (the date push) and mask 8 (the button setup).
            this.mDirtyFlags = 8L;
        }
        this.dateRangeView.invalidateAll();
        this.buttonAction.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean m(Object obj, int i, int i2) {
        // Only ids 0 and 1 with i2 equal to 0 are handled. Id 0 sets bit 1, id 1 sets bit 2, and
        // the call returns true. Any other pair leaves the mask unchanged and returns false.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        // The mask is copied and cleared in one locked step. A change that arrives while binding
        // runs sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NullableDateRange nullableDateRange = this.dateRange;
        if ((12 & j) != 0) {
            // The cast throws ClassCastException if buttonAction holds any AbstractTickerBinding
            // other than a DateRangeBindingImpl.
            DateRangeBindingImpl dateRangeBindingImpl = (DateRangeBindingImpl) this.buttonAction;
            dateRangeBindingImpl.mViewModel = nullableDateRange;
            synchronized (dateRangeBindingImpl) {
                // Bit 1 falls inside the child's mask 3, so its next executeBindings rebuilds all
                // four date texts from the new range.
                dateRangeBindingImpl.mDirtyFlags |= 1;
            }
            // 9 is the generated id of the included binding's variable
            dateRangeBindingImpl.notifyPropertyChanged(9);
            dateRangeBindingImpl.o();
        }
        if ((8 & j) != 0) {
            // Runs only on a full rebind (bit 8). dateRangeView, the binding taken from slot 1, is
            // enabled and labelled with the settings_edit string.
            this.dateRangeView.setEnabled(true);
            this.dateRangeView.setText(getRoot().getResources().getString(R.string.settings_edit));
        }
        this.dateRangeView.e();
        this.buttonAction.e();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own bits first, then both nested bindings, so work still
            // queued in either child also counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.dateRangeView.hasPendingBindings()) {
            return true;
        }
        return this.buttonAction.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.dateRangeView.setLifecycleOwner(lifecycleOwner);
        this.buttonAction.setLifecycleOwner(lifecycleOwner);
    }

    public ActionAndDateRangeBindingImpl(View view) {
        // Uses four slots: the root, the two includes, and tv_title_dates at slot 3, which gets no
        // field.
        this(view, ViewDataBinding.mapBindings(null, view, 4, sIncludes, sViewsWithIds));
    }

    private ActionAndDateRangeBindingImpl(View view, Object[] objArr) {
        // Slot 2 (the view_date_range include) becomes buttonAction, and slot 1 (the
        // button_action_small include) becomes dateRangeView.
        super(null, view, (AbstractTickerBinding) objArr[2], (ConstraintLayout) objArr[0], (ActionButtonBindingBase) objArr[1]);
        // Marks every bit dirty until invalidateAll below replaces the mask with 8.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.buttonAction);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        setContainedBinding(this.dateRangeView);
        // Tagging the root with this binding lets the binding be found again from its view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(4);
        sIncludes = includedLayouts;
        // The root (slot 0) includes button_action_small at slot 1 and view_date_range at slot 2.
        includedLayouts.setIncludes(0, new String[]{"button_action_small", "view_date_range"}, new int[]{1, 2}, new int[]{R.layout.button_action_small, R.layout.view_date_range});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title_dates, 3);
    }
}
