/*
 * Each factory is a static lambda shared by all adapters. CHART inflates item_chart against the
 * parent without attaching it, so the RecyclerView attaches the view itself, and it returns the
 * same holder type for every viewType.
 */
package app.factories;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.chart.ChartBarViewHolder;
import app.databinding.PriceChartItemBinding;

import com.dravarel.discovery.R;

import kotlin.jvm.functions.Function3;

/** View-holder factories of the item adapters, each called with (inflater, parent, viewType). */
public final class ItemFactories {
    /** A price chart's bar, from item_chart. */
    public static final Function3<LayoutInflater, ViewGroup, Integer, ChartBarViewHolder> CHART =
            (inflater, parent, viewType) -> new ChartBarViewHolder(new PriceChartItemBinding(inflater.inflate(R.layout.item_chart, parent, false)));

    private ItemFactories() {
    }
}
