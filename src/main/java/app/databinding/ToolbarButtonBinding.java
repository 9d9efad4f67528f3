/*
 * Binds a toolbar layout that includes a small action button as a nested binding. A full
 * invalidation disables that button and labels it with the clear string. The nested binding shares
 * invalidation, pending checks and the lifecycle owner with this one. Bit 1 records a change
 * reported by the button binding and bit 2 a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dravarel.discovery.R;
import com.dravarel.discovery.app.customview.ToolbarNotchSupport;

public final class ToolbarButtonBinding extends ToolbarBaseBinding {
    public static final IncludedLayouts includedLayouts;
    public long dirtyFlags;

    static {
        includedLayouts = new IncludedLayouts(2);
        String[] layouts = {"button_action_small"};
        // The button layout is included directly in the root (slot 0) and its binding takes slot
        // 1, so there are two slots and no id map.
        includedLayouts.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.button_action_small});
    }

    public ToolbarButtonBinding(View root) {
        this(root, mapBindings(null, root, 2, includedLayouts, null));
    }

    private ToolbarButtonBinding(View root, Object[] bindings) {
        super(null, root, (ActionButtonBindingBase) bindings[1], (ToolbarNotchSupport) bindings[0]);
        this.dirtyFlags = -1L;
        ViewDataBinding headerBinding = this.header;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        this.notchSupport.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is set only here. The button's enabled state and text are therefore applied
            // only on passes after invalidateAll, including the one the constructor requests.
            this.dirtyFlags = 2L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean m(Object object, int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ActionButtonBindingBase) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(ActionButtonBindingBase object, int fieldId) {
        // Only field id 0 counts; other ids return false without raising bit 1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // A pass with only bit 1 skips this block and leaves the button as it is.
        if ((dirtyFlags & 2L) != 0L) {
            this.header.setEnabled(false);
            this.header.setText(this.h.getResources().getString(R.string.clear));
        }
        this.header.e();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }
}
