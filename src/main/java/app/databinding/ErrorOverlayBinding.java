/*
 * Binds a screen whose root linear layout includes an error overlay layout. The included binding
 * is mapped into slot 1, registered as contained, and handed the FlightSearchParams view model on
 * each full invalidation. dirtyFlags uses bit 4 for invalidateAll, tests bits 2 and 4 before
 * forwarding, and gets bit 1 from m. Pending checks, invalidation and the lifecycle owner are
 * passed down to the included binding, so host and overlay stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.flights.support.FlightSearchParams;


import com.dravarel.discovery.R;

public final class ErrorOverlayBinding extends ErrorOverlayHostBindingBase {
    /**
     * Sized for the three mapped slots: the root, the include and the status bar view.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        String[] layouts = {"layout_error_overlay"};
        // Declares that the view in slot 0 holds one include of layout_error_overlay, whose
        // binding lands in slot 1.
        sIncludes.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.layout_error_overlay});
        sViewsWithIds = new SparseIntArray();
        // The status bar view is mapped to slot 2, but no field keeps it.
        sViewsWithIds.put(R.id.status_bar_view, 2);
    }

    public ErrorOverlayBinding(View view) {
        this(view, mapBindings(null, view, 3, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private ErrorOverlayBinding(View view, Object[] bindings) {
        // Slot 1 holds the included binding, which the base constructor stores in errorOverlay.
        super(null, view, (ItemPriceBinding) bindings[1]);
        ViewDataBinding includedBinding = this.errorOverlay;
        if (includedBinding != null) {
            // Links the included binding to this one as contained; the null check skips this when
            // no include was produced.
            setContainedBinding(includedBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Drains dirtyFlags under the lock and forwards the view model to the overlay when bit 2 or 4
     * is set. It ends by calling e() on the overlay on every pass, even when this binding had
     * nothing to do.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FlightSearchParams params = this.viewModel;
        // Mask 6 covers bits 2 and 4. invalidateAll sets 4, so a full invalidation forwards the
        // params, while bit 1 from m on its own does not.
        if ((flags & 6L) != 0L) {
            // Hands the view model on to the included overlay binding.
            FlightSummaryBinding overlay = (FlightSummaryBinding) this.errorOverlay;
            overlay.mItemData = params;
            // The overlay's flags are guarded by its own lock, not this binding's, so the bit is
            // set inside a block synchronized on the overlay.
            synchronized (overlay) {
                overlay.dirtyFlags |= 1L;
            }
            overlay.notifyPropertyChanged(28);
            overlay.o();
        }
        this.errorOverlay.e();
    }

    /**
     * Pending if this binding has dirty bits or the overlay reports pending work; this binding's
     * lock is released before the overlay is asked.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.errorOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites all bits with 4, the value the forwarding test in executeBindings looks
            // for.
            this.dirtyFlags = 4L;
        }
        // Invalidates the overlay too, so both sides rebind together.
        this.errorOverlay.invalidateAll();
        o();
    }

    // Marks this binding dirty when the included error overlay binding changes.
    @Override
    public final boolean m(Object object, int localFieldId, int fieldId) {
        boolean changed = false;
        // Only local field 0 is handled; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        // Only field id 0 sets bit 1; other ids fall through and return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The overlay receives the same lifecycle owner after the base has taken it.
        this.errorOverlay.setLifecycleOwner(lifecycleOwner);
    }
}
