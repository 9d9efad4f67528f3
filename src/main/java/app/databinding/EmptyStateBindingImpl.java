/*
 * Binding for a static empty-state layout. It has no variables, so executeBindings only clears the
 * dirty mask. The title and image have id slots 1 and 2 but get no fields and no bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravarel.discovery.R;

public final class EmptyStateBindingImpl extends EmptyStateBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the mask is the whole rebind, after which hasPendingBindings reports false.
            this.mDirtyFlags = 0L;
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
            // Bit 1 is the only bit this binding uses.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean m(Object obj, int i, int i2) {
        return false;
    }

    public EmptyStateBindingImpl(View view) {
        // Uses three slots: the root, tv_title and iv_no_airports.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private EmptyStateBindingImpl(View view, Object[] objArr) {
        super(null, view);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_no_airports, 2);
    }
}
