/*
 * Binds an app bar that holds a toolbar and an included action button, and drives that button from
 * a small dirty-bit mask. The constructor fills three slots through k_2.l, attaches the included
 * button binding, tags the root with this binding and calls j(), which sets bit 2 and resets the
 * include as well. d() then consumes the mask: bit 2 disables the button and sets its text to the
 * clear string, and every pass ends by calling the include's e(). A change reported by the include
 * sets bit 1, which h() counts as pending work.
 */
package app.databinding;

import androidx.lifecycle.LifecycleOwner;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.k_2;


import com.google.android.material.appbar.AppBarLayout;
import com.dravarel.discovery.R;

public final class AppBarButtonBinding extends AppBarBaseBinding {
    /**
     * The static block registers one include here: the button_action_small layout hosted by view
     * 1, with its binding in slot 2, which the constructor casts to ActionButtonBindingBase.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(3);
    public long dirtyFlags;

    static {
        String[] layoutNames = {"button_action_small"};
        includedLayouts.setIncludes(1, layoutNames, new int[]{2}, new int[]{R.layout.button_action_small});
    }

    public AppBarButtonBinding(View view) {
        this(view, k_2.l(view, 3, includedLayouts, null));
    }

    private AppBarButtonBinding(View root, Object[] bindings) {
        super(null, root, (AppBarLayout) bindings[0], (ActionButtonBindingBase) bindings[2], (Toolbar) bindings[1]);
        // -1 marks every bit, but j() at the end of the constructor overwrites it with 2 before
        // any binding pass.
        this.dirtyFlags = -1L;
        this.appBar.setTag(null);
        k_2 included = this.toolbarBinding;
        // A null include is skipped here, but d(), h(), j() and p() use toolbarBinding without a
        // check, so the layout must supply it.
        if (included != null) {
            setContainedBinding(included);
        }
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override // androidx.databinding.k_2
    public final void d() {
        long dirtyFlags;
        // The mask is copied and zeroed under the lock, so a bit set by another thread while views
        // are being written is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 2, set by j(), reaches this branch; bit 1 from the include makes h() report
        // pending work but writes nothing here.
        if ((dirtyFlags & 2) != 0) {
            this.toolbarBinding.setEnabled(false);
            this.toolbarBinding.setText(h.getResources().getString(R.string.clear));
        }
        this.toolbarBinding.e();
    }

    @Override // androidx.databinding.k_2
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included button counts as pending here, so h() is true when either
        // this binding or the include has dirty bits.
        if (this.toolbarBinding.h()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.k_2
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.toolbarBinding.j();
        o();
    }

    @Override // androidx.databinding.k_2
    public final boolean m(Object object, int localFieldId, int fieldId) {
        // Local field 0, the included button binding, is the only observed one; any other id
        // returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbarBinding((ActionButtonBindingBase) object, fieldId);
    }

    private boolean onChangeToolbarBinding(ActionButtonBindingBase actionButtonBindingBase, int fieldId) {
        // Only field id 0 of the include sets bit 1; any other id leaves the mask unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.k_2
    public final void p(LifecycleOwner lifecycleOwner) {
        super.p(lifecycleOwner);
        this.toolbarBinding.p(lifecycleOwner);
    }
}
