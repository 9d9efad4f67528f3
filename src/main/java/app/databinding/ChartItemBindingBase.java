/*
 * Abstract binding base for one price-chart column. It holds a chart bar view, a container, date
 * and day labels, and a mutable ChartBarItem that PriceChartItemBinding reads when it fills the
 * two labels.
 */
package app.databinding;

import androidx.databinding.k_2;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chart.ChartBarItem;

import com.dravarel.discovery.app.ui.pricechart.ChartBarView;

public abstract class ChartItemBindingBase extends k_2 {
    public static final int DEFAULT_VALUE;
    public final ChartBarView chartBar;
    public final LinearLayout container;
    public final TextView dayLabel;
    /**
     * Not final, unlike the view fields; PriceChartItemBinding reads it at the start of each
     * binding pass and treats null as having no date.
     */
    public ChartBarItem item;
    public final TextView dateLabel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ChartItemBindingBase(Object bindingComponent, View view, ChartBarView chartBar, LinearLayout container, TextView dateLabel, TextView dayLabel) {
        super(bindingComponent, view, 0);
        this.chartBar = chartBar;
        this.container = container;
        this.dateLabel = dateLabel;
        this.dayLabel = dayLabel;
    }
}
