/*
 * Binds a layout with an image and a title that has no variables. The views are mapped into three
 * slots but not kept as fields, and the single dirty bit only tracks whether a binding pass is
 * still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravarel.discovery.R;

public final class ImageTitleItemBinding extends RootLayoutBaseBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.image, 1);
        viewIds.put(R.id.title, 2);
    }

    public ImageTitleItemBinding(View root) {
        // Slot 0 is the root ConstraintLayout passed to the base, and the image and title ids take
        // slots 1 and 2.
        this(root, mapBindings(null, root, 3, null, viewIds));
    }

    private ImageTitleItemBinding(View root, Object[] bindings) {
        super(root, (ConstraintLayout) bindings[0], null);
        this.dirtyFlags = -1L;
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // executeBindings only clears this bit, so hasPendingBindings stays true from here
            // until the next pass.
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
