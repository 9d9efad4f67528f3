/*
 * Binds the settings screen: an included app bar, a recycler view, and an action button whose text
 * comes from buttonText. In the mask, bit 1 marks app bar changes, bit 8 is the full-refresh bit
 * set by j() that also attaches the click listener, and the button text is written under mask 12
 * (bits 8 or 4). clearSubscription() sends a ThrottledCancelAction to listener when one is set,
 * and does nothing otherwise. d() writes this binding's views before calling the include's e(),
 * and h(), j() and p() also reach the include.
 */
package app.databinding;

import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.k_2;
import androidx.work.k0_2;

import app.callbacks.ViewStateListener;
import kotlin.jvm.functions.Function1;

import com.dravarel.commons.android.view.SafeRecyclerView;
import com.dravarel.discovery.R;
import com.dravarel.discovery.app.customview.ViewNotchSupport;

public final class SettingsFragmentBinding extends SettingsBinding2 implements ViewStateListener {
    /**
     * The bindings array has seven slots; the static block registers fragment_settings_appbar
     * hosted by view 1, with its binding in slot 3.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(7);
    public static final SparseIntArray viewIds;
    public final com.google.android.material.datepicker.z_2 clickListener;
    public long dirtyFlags;

    static {
        String[] layoutNames = {"fragment_settings_appbar"};
        includedLayouts.setIncludes(1, layoutNames, new int[]{3}, new int[]{R.layout.fragment_settings_appbar});
        viewIds = new SparseIntArray();
        // Slots 4 to 6 are looked up by id: the recycler container, the status bar view and the
        // settings separator.
        viewIds.put(R.id.rv_container, 4);
        viewIds.put(R.id.status_bar_view, 5);
        viewIds.put(R.id.separator_settings_confirm, 6);
    }

    public SettingsFragmentBinding(View root) {
        this(root, k_2.l(root, 7, includedLayouts, viewIds));
    }

    private SettingsFragmentBinding(View view, Object[] bindings) {
        // Slot order in this call: 3 app bar include, 2 action button, 1 coordinator, 0 container
        // root, 4 recycler, 5 notch support.
        super(null, view, (AppBarBaseBinding) bindings[3], (Button) bindings[2], (CoordinatorLayout) bindings[1], (ConstraintLayout) bindings[0], (SafeRecyclerView) bindings[4], (ViewNotchSupport) bindings[5]);
        this.dirtyFlags = -1L;
        View separatorView = (View) bindings[6];
        k_2 included = this.appBarInclude;
        // A null include is skipped here, but d(), h(), j() and p() use appBarInclude without a
        // check, so the layout must supply it.
        if (included != null) {
            setContainedBinding(included);
        }
        this.actionButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.containerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The click listener is built before j(), because the first pass attaches it under bit 8
        // and would otherwise pass null.
        this.clickListener = new com.google.android.material.datepicker.z_2(this, 1);
        j();
    }

    @Override // app.callbacks.ViewStateListener
    public final void clearSubscription() {
        Function1 settingsViewModel = this.listener;
        boolean hasViewModel = true;
        // A null listener makes this call a no-op.
        if (settingsViewModel == null) {
            hasViewModel = false;
        }
        if (hasViewModel) {
            // The action button applies the settings.
            settingsViewModel.invoke(app.settings3.ThrottledCancelAction.INSTANCE);
        }
    }

    @Override // androidx.databinding.k_2
    public final void d() {
        long dirtyFlags;
        String settingButtonText;
        // The mask is copied and zeroed under the lock, so a text change during the pass keeps its
        // bit for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        settingButtonText = this.buttonText;
        // Attached only on the full-refresh bit; later passes under bit 4 alone change the text
        // but leave the click listener as it is.
        if ((dirtyFlags & 8) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
        // Example: mask 8 from j() writes the initial buttonText, even when it is null; mask 4
        // alone writes it again after a change.
        if ((dirtyFlags & 12) != 0) {
            k0_2.j0(this.actionButton, settingButtonText);
        }
        // The include's e() runs after this binding's writes.
        this.appBarInclude.e();
    }

    @Override // androidx.databinding.k_2
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar include counts as pending here.
        if (this.appBarInclude.h()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.k_2
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        // The app bar include is reset along with this binding.
        this.appBarInclude.j();
        o();
    }

    @Override // androidx.databinding.k_2
    public final boolean m(Object object, int localFieldId, int fieldId) {
        // Local field 0, the app bar include, is the only observed one; other ids return false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeAppBarInclude((AppBarBaseBinding) object, fieldId);
    }

    private boolean onChangeAppBarInclude(AppBarBaseBinding appBarBaseBinding, int fieldId) {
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
        // The lifecycle owner goes to the app bar include after this binding's own p().
        this.appBarInclude.p(lifecycleOwner);
    }
}
