/*
 * Binds the location chooser layout and pushes the radius into the chooser view. The constructor
 * maps four views and clears the tags of the chooser and root layout. It then calls invalidateAll,
 * which sets 0x2 and requests a rebind. executeBindings snapshots and clears the flags and calls
 * setRadius when mask 0x3 matches, so a full invalidation resends the current radius.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravarel.discovery.R;
import com.dravarel.discovery.app.ui.locationchooser.LocationChooserView;

public final class LocationChooserBinding extends AbstractLocationChooserBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The button and pin are found by id into slots 2 and 3; slots 0 and 1 hold the root
        // layout and the chooser view.
        sViewsWithIds.put(R.id.but_current_location, 2);
        sViewsWithIds.put(R.id.iv_location_chooser_pin, 3);
    }

    public long mDirtyFlags = -1L;

    public LocationChooserBinding(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private LocationChooserBinding(View root, Object[] bindings) {
        super(null, root, (ImageButton) bindings[2]
            , (LocationChooserView) bindings[1]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        this.locationChooser.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock; it is 0 unless a caller has assigned the field.
        int radius = this.mRadius;
        if ((dirtyFlags & 0x3L) != 0) {
            this.locationChooser.setRadius(radius);
        }
    }
}
