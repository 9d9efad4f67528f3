/*
 * Declares a chart container holding outbound and inbound PriceChart views and a legend row, plus
 * a chartVisible flag for a subclass to bind. It has no include, so 0 is passed to k_2.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.k_2;

import com.dravarel.discovery.app.ui.pricechart.PriceChart;

public abstract class PriceChartBinding extends k_2 {
    public final FrameLayout chartContainer;
    public final PriceChart outboundChart;
    public final PriceChart inboundChart;
    public final LinearLayout legendContainer;
    public boolean chartVisible;

    public PriceChartBinding(Object dataBindingComponent, View root, FrameLayout chartContainer, PriceChart outboundChart, PriceChart inboundChart, LinearLayout legendContainer) {
        super(dataBindingComponent, root, 0);
        this.chartContainer = chartContainer;
        this.outboundChart = outboundChart;
        this.inboundChart = inboundChart;
        this.legendContainer = legendContainer;
    }
}
