/*
 * Clears the background of the loading layout's ConstraintLayout on refresh. The root is mapped
 * into three slots, with two extra ids registered for slots 1 and 2, but only slot 0 is kept. The
 * dirty mask follows the same take-and-clear pattern as the other Impl classes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravarel.discovery.R;

public final class LoadingBackgroundBindingImpl extends LoadingBackgroundBinding {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // Maps each id to its slot index in the array built from the root; slot 0 is the layout
        // passed to the base class.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container_loading_background, 1);
        viewsWithIds.put(R.id.pb_searching, 2);
    }

    public LoadingBackgroundBindingImpl(View root) {
        super(null, root, (ConstraintLayout) androidx.databinding.k_2.l(root, 3, null, viewsWithIds)[0]);
        this.layout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The initial -1 and j()'s value 2 both pass this mask. Nothing else in the class sets a
        // bit, so the background is cleared only after construction or a j().
        if ((dirtyFlags & 3) != 0) {
            this.layout.setBackground(null);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        o();
    }

    @Override
    public final boolean m(Object obj, int i, int localFieldId) {
        return false;
    }

}
