/*
 * Binds a dialog layout whose views carry no bound values. The constructor maps ten views, keeps
 * the close icon, call-to-action button and text input, and clears the root layout's tag.
 * invalidateAll sets bit 0x1 and requests a rebind. executeBindings only resets the flags, so
 * hasPendingBindings turns false once a rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.dravarel.discovery.R;

public final class DialogBinding extends AbstractDialogBinding  {

    /**
     * Slots 1 to 9 are filled from these ids; slot 0 is the root ConstraintLayout, the only view
     * whose tag is cleared.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title_1, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.title_2, 5);
        sViewsWithIds.put(R.id.action_description, 6);
        sViewsWithIds.put(R.id.text_input, 7);
        sViewsWithIds.put(R.id.destination_description, 8);
        sViewsWithIds.put(R.id.cta, 9);
    }

    public long mDirtyFlags = -1L;

    public DialogBinding(View root) {
        this(root, mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private DialogBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[4]
            , (Button) bindings[9]
            , (TextInputEditText) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Nothing reads the flags, because no view depends on them; clearing them is what ends the
        // pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
