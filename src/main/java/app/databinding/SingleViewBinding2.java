/*
 * Binds a layout that has only a root view and no variables. A single dirty bit shows whether a
 * binding pass is pending, and executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravarel.discovery.R;

public final class SingleViewBinding2 extends PlainBindingBase2 {
    public long dirtyFlags;

    public SingleViewBinding2(View root) {
        // One slot and no id map: mapBindings records only the root, which is bindings[0].
        this(root, mapBindings(null, root, 1, null, null));
    }

    private SingleViewBinding2(View root, Object[] bindings) {
        super(null, root);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 stays set until executeBindings runs, which is what hasPendingBindings
            // reports.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean m(Object object, int localFieldId, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
