/*
 * Renders the chart values through a dirty-bit scheme: invalidateAll sets bit 0x20 and requests a
 * rebind, then executeBindings takes and clears the bits under the lock and updates only the views
 * whose masks match. The header text goes with the header view, and the current value goes to the
 * switcher. The status view receives either the formatted number with its unit or the no-flights
 * string. Views come from the bindings array that mapBindings builds from the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravarel.commons.android.view.SafeRecyclerView;
import com.dravarel.discovery.R;

import formatting.AnimationUtils2;
import adapters.BindingAdapters;

public final class ChartBinding extends AbstractChartBinding  {

    /**
     * Maps ids of views without bound values to slots 4 to 6; slots 0 to 3 hold the bound views,
     * whose tags are cleared below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_pointer, 4);
        sViewsWithIds.put(R.id.rv_chart, 5);
        sViewsWithIds.put(R.id.overlay, 6);
    }

    public long mDirtyFlags = -1L;

    public ChartBinding(View root) {
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private ChartBinding(View root, Object[] bindings) {
        super(null, root, (View) bindings[4]
            , (View) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (SafeRecyclerView) bindings[5]
            , (TextSwitcher) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.chartLayout.setTag(null);
        this.valueSwitcher.setTag(null);
        this.statusView.setTag(null);
        this.headerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in all three masks tested later (0x21, 0x28, 0x32), so a full
                // invalidation refreshes the header, switcher and status.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m(Object object, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String headerText = this.mHeaderText;
        String unitLabel = this.mUnitLabel;
        String currentValue = this.mCurrentValue;
        Double value = this.mValue;
        boolean valueNonNullValueNonNullValueNoneZero = false;
        double valueNonNullValue = 0.0;

        String valueUnitLabel1 = null;
        String valueUnitLabel = null;

        if ((dirtyFlags & 0x32L) != 0) {

                // Example: a null value becomes 0.0, counts as zero and selects error_no_flights.
                // A value of 12.5 with unit label EUR gives AnimationUtils2.format(12.5) followed
                // by a space and EUR.
                valueNonNullValue = value == null ? 0.0 : value;

                valueNonNullValueNonNullValueNoneZero = valueNonNullValue != 0.0;
            if((dirtyFlags & 0x32L) != 0) {
                if(valueNonNullValueNonNullValueNoneZero) {
                        // Bits 0x80 and 0x40 mark the chosen branch in the local copy; 0x80 gates
                        // building the number-and-unit text.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            valueUnitLabel1 = AnimationUtils2.format(valueNonNullValue) + " " + unitLabel;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            valueUnitLabel = valueNonNullValueNonNullValueNoneZero ? valueUnitLabel1 : this.statusView.getResources().getString(R.string.error_no_flights);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            BindingAdapters.setSwitcherText(this.valueSwitcher, currentValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.work.k0_2.j0(this.statusView, valueUnitLabel);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.work.k0_2.j0(this.headerView, headerText);
        }
    }
}
