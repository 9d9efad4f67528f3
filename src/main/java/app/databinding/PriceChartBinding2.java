package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.k_2;

import com.dravarel.discovery.R;
import com.dravarel.discovery.app.customview.VerticalNestedScrollView;
import com.dravarel.discovery.app.ui.pricechart.PriceChart;
import adapters.BindingAdapters;

/**
 * Binds the two price charts; only the outbound chart's visibility depends on bound data.
 */
public final class PriceChartBinding2 extends PriceChartBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public PriceChartBinding2(final View view) {
        // Six views; viewIndexes places the container at 3, the scroll view at 4 and the separator
        // at 5.
        this(view, k_2.l(view, 6, null, PriceChartBinding2.viewIndexes));
    }

    private PriceChartBinding2(final View view, final Object[] bindings) {
        // Slot 2 is passed as outboundChart and slot 1 as inboundChart, matching the superclass
        // parameter order.
        super(null, view, (FrameLayout)bindings[3], (PriceChart)bindings[2], (PriceChart)bindings[1], (LinearLayout)bindings[0]);
        final VerticalNestedScrollView scroll = (VerticalNestedScrollView)bindings[4];
        final View separatorChart = (View)bindings[5];
        this.outboundChart.setTag(null);
        this.inboundChart.setTag(null);
        this.legendContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.j();
    }

    // Applies the pending bindings: bit 0x2 sets the chart titles, bits 0x3 refresh the chart visibility.
    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final boolean mChartVisible = this.chartVisible;
        // Mask 0x3 covers the visibility bit (0x1) and the full-rebind bit (0x2).
        final long visibilityDirty = dirtyFlags & 0x3L;
        boolean outboundVisible = false;
        if (visibilityDirty != 0L) {
            // Inverted: the inbound chart is shown when mChartVisible is false and hidden when it
            // is true.
            outboundVisible = !mChartVisible;
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            final PriceChart outboundChart = this.outboundChart;
            // The outbound chart is titled with the departure string and the inbound with the
            // return-flight string; titles are set only on a full rebind.
            outboundChart.setTitle(outboundChart.getResources().getString(R.string.availability_departure_flight));
            final PriceChart inboundChart = this.inboundChart;
            inboundChart.setTitle(inboundChart.getResources().getString(R.string.availability_return_flight));
        }
        if (visibilityDirty != 0L) {
            BindingAdapters.setVisible(this.inboundChart, outboundVisible);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    // Marks every binding dirty and requests a rebind.
    @Override
    public final void j() {
        synchronized (this) {
            // Bit 0x2 alone also refreshes visibility through mask 0x3.
            this.dirtyFlags = 2L;
        }
        this.o();
    }

    @Override
    public final boolean m(final Object source, final int localFieldId, final int fieldId) {
        return false;
    }

    static {
        viewIndexes.put(R.id.container, 3);
        viewIndexes.put(R.id.scroll, 4);
        viewIndexes.put(R.id.separator_chart, 5);
    }
}
