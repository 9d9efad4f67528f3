/*
 * Binds a history screen header. The constructor places the root, status bar view, exit button,
 * header text and history RecyclerView into five slots, hands three of them to the superclass and
 * checks the header's type without keeping it. No binding expressions exist, so a rebind only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravarel.discovery.R;
import com.dravarel.discovery.app.customview.ViewNotchSupport;

public final class HistoryHeaderBinding extends RecyclerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.btn_exit, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.rv_history, 4);
    }
    public long mDirtyFlags;

    public HistoryHeaderBinding(View view) {
        // Five slots: the root at 0, then the ids listed in sViewsWithIds at 1 to 4.
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private HistoryHeaderBinding(View view, Object[] bindings) {
        super(null, view, (ImageButton) bindings[2], (RecyclerView) bindings[4], (ViewNotchSupport) bindings[1]);
        // type check on the header view, which is not kept
        TextView header = (TextView) bindings[3];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Only resets the flags; there are no bound values to apply.
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            // A single dirty bit suffices because this layout has no variables; hasPendingBindings
            // stays true until the next executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean m(Object object, int localFieldId, int fieldId) {
        // Returning false means observed field changes never mark this binding dirty.
        return false;
    }
}
