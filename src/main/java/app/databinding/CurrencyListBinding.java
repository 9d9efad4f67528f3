/*
 * Binds the currency list layout, which has no variables. It maps the inflated views into slots
 * and exposes the root and the recycler view through its base. A single dirty bit serves only to
 * report whether a binding pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravarel.commons.android.view.SafeRecyclerView;
import com.dravarel.discovery.R;

public final class CurrencyListBinding extends CurrencyListBaseBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        // Slot 0 is the root, and the four ids take slots 1 to 4, so mapBindings gets 5 slots and
        // bindings[2] is the recycler view.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_title_currency, 1);
        viewIds.put(R.id.rv_currencies, 2);
        viewIds.put(R.id.separator_toolbar, 3);
        viewIds.put(R.id.toolbar, 4);
    }

    public CurrencyListBinding(View root) {
        this(root, mapBindings(null, root, 5, null, viewIds));
    }

    private CurrencyListBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[0], (SafeRecyclerView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and executeBindings clears it without binding anything, so
            // this only marks a pass as due.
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
