/*
 * Binds a loading-container layout. The constructor collects the root ConstraintLayout, a
 * background view and a LoadingView into slots, marks everything dirty and requests a rebind.
 * executeBindings then pushes the inherited background drawable onto the inherited layout. Dirty
 * bits are read and cleared under the instance lock, so flags set during a pass wait for the next
 * one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravarel.discovery.R;
import com.dravarel.discovery.app.customview.LoadingView;

public final class ContainerLoadingBinding extends BackgroundBinding {

    /**
     * Maps child view ids to their slot in the bindings array; slot 0 is the root, so ids start at
     * 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container_loading_background, 1);
        sViewsWithIds.put(R.id.pb_searching, 2);
    }
    public long mDirtyFlags;

    public ContainerLoadingBinding(View view) {
        // Three slots: the root, the background view and the progress view.
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ContainerLoadingBinding(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[0]);
        // type checks on the remaining bound views
        View background = (View) bindings[1];
        LoadingView progress = (LoadingView) bindings[2];
        this.mDirtyFlags = -1L;
        this.layout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Mask 3 keeps bits 0 and 1; after invalidateAll sets 2, 2 & 3 = 2, so the background is
        // applied.
        long backgroundDirty = dirtyFlags & 3;
        Drawable drawable = this.background;
        if (backgroundDirty != 0) {
            this.layout.setBackground(drawable);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean m(Object object, int localFieldId, int fieldId) {
        return false;
    }
}
