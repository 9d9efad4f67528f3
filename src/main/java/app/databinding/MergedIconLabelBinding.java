/*
 * Binds a merge layout that has several root views instead of one. The views are mapped together,
 * the first one serves as the binding root, and each root is tagged with this binding. There are
 * no expressions, so a pass only clears dirtyFlags, and invalidateAll sets bit 1.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravarel.discovery.R;

public final class MergedIconLabelBinding extends IconLabelBindingBase {
    public long dirtyFlags = -1L;

    public MergedIconLabelBinding(View[] views) {
        this(views, bindViews(views));
    }

    // Receives the views mapped once from the merged root views.
    private MergedIconLabelBinding(View[] views, Object[] bindings) {
        // Slot 0 is the label and slot 1 the icon; views[0] is read as the root, so the array must
        // not be empty.
        super(null, views[0], (ImageView) bindings[1], (TextView) bindings[0]);
        icon.setTag(null);
        label.setTag(null);
        // Every root gets the tag, so a lookup from any of them finds this binding.
        for (View view : views) {
            view.setTag(R.id.dataBinding, this);
        }
        invalidateAll();
    }

    private static Object[] bindViews(View[] views) {
        // Two slots shared across all root views, with no includes and no id-only views.
        return mapBindings(null, views, 2, null, null);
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
            this.dirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(Object object, int localFieldId, int fieldId) {
        return false;
    }
}
