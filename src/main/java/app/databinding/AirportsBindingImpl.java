/*
 * Binds the airports screen, which has a root ConstraintLayout, a RecyclerView at slot 2 and the
 * fragment_airports_empty_view include held in the toolbar field. Its only bound value is the
 * inherited enabled flag, which on rebind decides whether that include is visible or gone.
 * invalidateAll sets bit 8, m sets bit 1 for id 0, and executeBindings acts only on mask 10.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dravarel.commons.android.view.SafeRecyclerView;
import com.dravarel.discovery.R;

public final class AirportsBindingImpl extends AbstractRecyclerBinding {

    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies inside mask 10, so a full rebind always reapplies the visibility.
            this.mDirtyFlags = 8L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean m(Object obj, int i, int i2) {
        // Handles only id 0 with i2 of 0, setting bit 1. Bit 1 is outside mask 10, so it changes
        // no view in executeBindings.
        if (i == 0) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        int visibility = 0;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean z = this.enabled;
        // Mask 10 means bit 2 or the full-rebind bit 8.
        long j2 = j & 10;
        if (j2 != 0) {
            if (j2 != 0) {
                j |= z ? 32L : 16L;
            }
            // If enabled is true the result is 0 (View.VISIBLE). If false it is 8 (View.GONE),
            // which hides the include and frees its space.
            visibility = z ? 0 : 8;
        }
        if ((j & 10) != 0) {
            this.toolbar.getRoot().setVisibility(visibility);
        }
        this.toolbar.e();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    public AirportsBindingImpl(View view) {
        // Uses three slots: the root, the include at 1 and rv_airports at 2.
        this(view, ViewDataBinding.mapBindings(null, view, 3, sIncludes, sViewsWithIds));
    }

    private AirportsBindingImpl(View view, Object[] objArr) {
        // Slot 1, the empty-view include, is handed to the superclass as the toolbar field.
        super(null, view, (EmptyStateBinding) objArr[1], (ConstraintLayout) objArr[0], (SafeRecyclerView) objArr[2]);
        this.mDirtyFlags = -1L;
        setContainedBinding(this.toolbar);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(3);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"fragment_airports_empty_view"}, new int[]{1}, new int[]{R.layout.fragment_airports_empty_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rv_airports, 2);
    }
}
