/*
 * Binds the no-app layout. The layout is mapped into nine slots, and the download button, the exit
 * image button and the root layout go to ButtonRowBindingBase; the other id'd views are mapped but
 * not kept. There are no expressions, so passes only clear dirtyFlags and m never reports a
 * change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravarel.discovery.R;

public final class NoAppBinding extends ButtonRowBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Each id gets its own slot from 1 to 8; slot 0 is the root, making the nine slots
        // requested below.
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.btn_exit, 2);
        sViewsWithIds.put(R.id.iv_no_app, 3);
        sViewsWithIds.put(R.id.tv_no_app, 4);
        sViewsWithIds.put(R.id.tv_no_app_description, 5);
        sViewsWithIds.put(R.id.separator_center, 6);
        sViewsWithIds.put(R.id.btn_download, 7);
        sViewsWithIds.put(R.id.separator_bottom, 8);
    }

    public NoAppBinding(View view) {
        this(view, mapBindings(null, view, 9, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private NoAppBinding(View view, Object[] bindings) {
        // Slot 7 (btn_download) becomes primaryButton, slot 2 (btn_exit) closeButton and slot 0
        // rootLayout.
        super(null, view, (Button) bindings[7], (ImageButton) bindings[2], (ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Nothing is bound to data, so a pass just resets the flags.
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
            // Bit 1 only marks a pass as pending until executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        o();
    }

    /**
     * No observed fields exist, so every notification returns false.
     */
    @Override
    public final boolean m(Object object, int localFieldId, int fieldId) {
        return false;
    }
}
