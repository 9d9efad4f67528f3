/*
 * Binding for a shimmer loading placeholder whose only mapped view is the ShimmerFrameLayout root.
 * It binds no expressions, so passes just clear dirtyFlags, invalidateAll sets bit 1 and m reports
 * no change.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dravarel.discovery.R;

public final class ShimmerBinding extends ShimmerBindingBase {
    public long dirtyFlags = -1L;

    public ShimmerBinding(View view) {
        // A single slot, the root, with no includes or id-only views.
        this(view, mapBindings(null, view, 1, null, null));
    }

    // Receives the views mapped once from the layout.
    private ShimmerBinding(View view, Object[] bindings) {
        super(null, view);
        ((ShimmerFrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * No view depends on data, so the pass only resets the flags.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks a pass pending; hasPendingBindings stays true until executeBindings
            // clears it.
            this.dirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(Object object, int localFieldId, int fieldId) {
        return false;
    }
}
