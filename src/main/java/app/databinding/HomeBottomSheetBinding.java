/*
 * Binds the home screen layout, which nests a bottom sheet include inside a coordinator layout. It
 * also maps a status bar view, an expanded background, a current-location button and a shadow
 * view. The class binds no expressions: executeBindings just clears its flags and runs the
 * included binding's pass. Invalidation, pending checks and the lifecycle owner are passed down to
 * the included binding, and m sets bit 1 for local field 0, field id 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravarel.discovery.R;

public final class HomeBottomSheetBinding extends HomeBottomSheetBindingBase {
    /**
     * Seven slots: root layout 0, coordinator 1, included binding 2, and id-only views 3 to 6.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        String[] layouts = {"layout_home_bottom_sheet"};
        // The include sits inside the view in slot 1, the coordinator layout, and its binding
        // fills slot 2.
        sIncludes.setIncludes(1, layouts, new int[]{2}, new int[]{R.layout.layout_home_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        // The status bar view takes slot 3 but no field keeps it; slots 4 to 6 go to the
        // background, the location button and the shadow.
        sViewsWithIds.put(R.id.status_bar_view, 3);
        sViewsWithIds.put(R.id.expanded_background, 4);
        sViewsWithIds.put(R.id.btn_current_location, 5);
        sViewsWithIds.put(R.id.bottomSheetShadow, 6);
    }

    public HomeBottomSheetBinding(View view) {
        this(view, mapBindings(null, view, 7, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private HomeBottomSheetBinding(View view, Object[] bindings) {
        // Slot order differs from parameter order: shadow 6, button 5, coordinator 1, background
        // 4, include 2, root 0.
        super(null, view, (View) bindings[6], (FloatingActionButton) bindings[5], (CoordinatorLayout) bindings[1], (View) bindings[4], (HomeBaseBinding) bindings[2], (ConstraintLayout) bindings[0]);
        coordinatorLayout.setTag(null);
        ViewDataBinding includedBinding = this.homeBottomSheet;
        if (includedBinding != null) {
            // Registers the bottom sheet binding as contained in this one.
            setContainedBinding(includedBinding);
        }
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears the flags without reading them, since no view here is bound to data, then runs e() on
     * the included binding on every pass.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        homeBottomSheet.e();
    }

    /**
     * Reports pending work from either this binding's bits or the bottom sheet binding.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (homeBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 and drops the rest; executeBindings does not look at which bits are set.
            this.dirtyFlags = 2L;
        }
        // Invalidates the included binding as well, so a full rebind covers the bottom sheet
        // content.
        homeBottomSheet.invalidateAll();
        o();
    }

    // Marks this binding dirty when the included bottom sheet binding changes.
    @Override
    public final boolean m(Object object, int localFieldId, int fieldId) {
        boolean changed = false;
        // Only local field 0 is handled, and within it only field id 0 sets bit 1; everything else
        // reports no change.
        if (localFieldId != 0) {
            return false;
        }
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
        // Passes the same lifecycle owner on to the bottom sheet binding.
        homeBottomSheet.setLifecycleOwner(lifecycleOwner);
    }
}
