/*
 * Declares the price chart layout's views and the values a subclass renders into them: a header
 * text, a current value for the switcher, a numeric value and its unit label. The constructor only
 * stores the views it is given. The static inflate builds a concrete binding from
 * layout_price_chart. ChartBinding below reads the m fields in its executeBindings.
 */
package app.databinding;

import com.dravarel.discovery.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.k_2;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravarel.commons.android.view.SafeRecyclerView;

public abstract class AbstractChartBinding extends k_2 {
    public static final int DEFAULT_STATE = 0;

    public String mCurrentValue;
    public String mHeaderText;
    public final View centerPointer;
    public final ConstraintLayout chartLayout;
    public final SafeRecyclerView chartList;
    /**
     * Boxed, so it can be null. ChartBinding treats null the same as 0.0, and zero selects the
     * no-flights message instead of a number.
     */
    public Double mValue;
    public final View overlay;
    public final TextView statusView;
    public String mUnitLabel;
    public final TextView headerView;
    public final TextSwitcher valueSwitcher;

    public AbstractChartBinding(Object _bindingComponent, View _root, View centerPointer, View overlay, ConstraintLayout chartLayout, SafeRecyclerView chartList, TextSwitcher valueSwitcher, TextView statusView, TextView headerView) {
        super(_bindingComponent, _root, 0
            );
        this.centerPointer = centerPointer;
        this.overlay = overlay;
        this.chartLayout = chartLayout;
        this.chartList = chartList;
        this.valueSwitcher = valueSwitcher;
        this.statusView = statusView;
        this.headerView = headerView;
    }

    /** Inflates layout_price_chart through DataBindingUtil's mapper, which makes this binding for it. */
    public static AbstractChartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.layout_price_chart, root, attachToRoot, null);
    }
}
