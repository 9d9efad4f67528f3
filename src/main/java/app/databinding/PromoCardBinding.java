/*
 * Binds a promo card whose views carry no bound values. Six views are mapped, and five of them go
 * to CardItemBindingBase; only the card's tag is cleared. invalidateAll sets 0x1 and requests a
 * rebind, and executeBindings just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dravarel.discovery.R;

public final class PromoCardBinding extends CardItemBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        // The guideline fills slot 2 but is not passed to the base.
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_subtitle, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
    }

    public long mDirtyFlags = -1L;

    public PromoCardBinding(View root) {
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private PromoCardBinding(View root, Object[] bindings) {
        // Passed in the order btn_close, card, image, tv_subtitle, tv_title, which is not the slot
        // order.
        super(null, root, (ImageView) bindings[5], (CardView) bindings[0], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        this.card.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m(Object object, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
