/*
 * Binding for a layout with one root view and no expressions: one slot is mapped, passes only
 * clear dirtyFlags, invalidateAll sets bit 1 and m never reports a change.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravarel.discovery.R;

public final class SingleViewBinding extends PlainBindingBase {
    public long dirtyFlags = -1L;

    public SingleViewBinding(View view) {
        // One slot for the root view, with no includes and no id-only views.
        this(view, mapBindings(null, view, 1, null, null));
    }

    // Receives the views mapped once from the layout.
    private SingleViewBinding(View view, Object[] bindings) {
        super(null, view);
        ((View) bindings[0]).setTag(null);
        // Stores the binding on the root under R.id.dataBinding so it can be found from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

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
            // Bit 1 marks a pass pending until executeBindings resets the flags to 0.
            this.dirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(Object object, int localFieldId, int fieldId) {
        return false;
    }
}
