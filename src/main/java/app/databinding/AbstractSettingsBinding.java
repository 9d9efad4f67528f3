/*
 * Declares the currency settings row: a root layout, title and subtitle text views and an edit
 * button that is itself an ActionButtonBindingBase. It also holds a summary string that
 * SettingsBinding writes into both texts. The constructor stores these, and inflate builds the
 * concrete binding from item_settings_currency. It passes 1 to the base, where the bindings
 * without a nested binding pass 0.
 */
package app.databinding;

import com.dravarel.discovery.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.k_2;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSettingsBinding extends k_2 {

    public static final int NO_STATE = 0;

    /**
     * A binding rather than a view. SettingsBinding registers it as contained and forwards
     * invalidation, pending checks and the lifecycle owner to it.
     */
    public final ActionButtonBindingBase btnSettingsEdit;
    public final ConstraintLayout rootLayout;
    public String mSummary;
    public final TextView tvSubtitleCurrency;
    public final TextView tvTitleCurrency;

    public AbstractSettingsBinding(final Object bindingComponent,  View root, ConstraintLayout rootLayout, ActionButtonBindingBase btnSettingsEdit, TextView tv_title_currency, TextView tv_subtitle_currency ) {
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.btnSettingsEdit = btnSettingsEdit;
        this.tvTitleCurrency = tv_title_currency;
        this.tvSubtitleCurrency = tv_subtitle_currency;
    }

    /** Inflates item_settings_currency through DataBindingUtil's mapper, which makes this binding for it. */
    public static AbstractSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_settings_currency, root, attachToRoot, null);
    }
}
