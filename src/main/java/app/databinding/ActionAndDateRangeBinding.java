/*
 * Declares the binding type for the item_settings_dates layout. It keeps a root ConstraintLayout
 * and two nested bindings, and holds a NullableDateRange that ActionAndDateRangeBindingImpl reads
 * on each rebind and hands to the date-range binding.
 */
package app.databinding;

import com.dravarel.discovery.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.k_2;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.calendar.NullableDateRange;

public abstract class ActionAndDateRangeBinding extends k_2 {

    public static final int DEFAULT_VALUE = 0;

    public final AbstractTickerBinding buttonAction;

    public final ConstraintLayout layout;

    public final ActionButtonBindingBase dateRangeView;

    /**
     * Not final. Rebinding reads it, and a null range leaves the date views showing their
     * placeholder labels, the same as a range with neither date set.
     */
    public NullableDateRange dateRange;

    public ActionAndDateRangeBinding(Object obj, View view, AbstractTickerBinding abstractTickerBinding, ConstraintLayout constraintLayout, ActionButtonBindingBase actionButtonBindingBase) {
        // Passes 2 to the superclass, and ActionAndDateRangeBindingImpl.m answers true only for
        // the ids 0 and 1.
        super(obj, view, 2);
        this.buttonAction = abstractTickerBinding;
        this.layout = constraintLayout;
        this.dateRangeView = actionButtonBindingBase;
    }

    /** Inflates item_settings_dates through DataBindingUtil's mapper, which makes this binding for it. */
    public static ActionAndDateRangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_settings_dates, root, attachToRoot, null);
    }
}
