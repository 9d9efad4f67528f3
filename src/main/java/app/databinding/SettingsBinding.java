/*
 * Renders the currency settings row and drives its nested edit button binding. The included
 * button_action_small layout fills slot 3 and is registered as a contained binding. Its changes
 * return through m with local field 0 and set bit 0x1. invalidateAll sets 0x4 and also invalidates
 * the button. On 0x4, executeBindings enables the button with the settings_edit label. On 0x6 it
 * writes the summary into both texts, and on every pass it ends with btnSettingsEdit.e().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dravarel.discovery.R;

import app.currency.CurrencyHelper;

public final class SettingsBinding extends AbstractSettingsBinding   {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(5);
        String[] includedLayoutNames = { "button_action_small" };
        // Five slots in total; the include built from button_action_small lands in slot 3, under
        // the view in slot 0.
        sIncludes.setIncludes(0, includedLayoutNames, new int[] { 3 }, new int[] { R.layout.button_action_small });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_currency, 4);
    }

    public SettingsBinding(View root) {
        this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private SettingsBinding(View root, Object[] bindings) {
        super(null, root,  (ConstraintLayout) bindings[0],  (ActionButtonBindingBase) bindings[3], (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        // the included button binding reports its changes to this binding
        ViewDataBinding includedButton = this.btnSettingsEdit;
        if (includedButton != null) {
            setContainedBinding(includedButton);
        }
        this.tvTitleCurrency.setTag(null);
        this.tvSubtitleCurrency.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The nested button is invalidated as well, so a full invalidation reaches it too.
        btnSettingsEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested button counts as pending for this row.
        if(this.btnSettingsEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean m(Object object, int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnSettingsEdit((ActionButtonBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnSettingsEdit(ActionButtonBindingBase BtnSettingsEdit, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of all properties
            case 0: {
                synchronized(this) {
                    // Marks this binding dirty and returns true to report that the change was
                    // handled.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String summary = this.mSummary;
        if ((dirtyFlags & 0x4L) != 0) {
            // Only on a full invalidation: the button is always enabled and labelled with the
            // settings_edit string.
            this.btnSettingsEdit.setEnabled(true);
            this.btnSettingsEdit.setText(this.h.getResources().getString(R.string.settings_edit));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextView viewBindingAdapter = this.tvSubtitleCurrency;
            // The summary goes to the subtitle through CurrencyHelper.setCurrencyName and to the
            // title as it is.
            CurrencyHelper.setCurrencyName(viewBindingAdapter, summary);
            TextView viewBindingAdapter1 = this.tvTitleCurrency;
            androidx.work.k0_2.j0(viewBindingAdapter1, summary);
        }
        // Runs on every pass, even when no mask matched.
        btnSettingsEdit.e();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested button gets the same lifecycle owner as this row.
        btnSettingsEdit.setLifecycleOwner(lifecycleOwner);
    }

}
