/*
 * Observable property that pushes a changed value into the chart's data binding. The kind field
 * chooses which value it drives: the header text, the unit label or the month. On each change it
 * compares the new value with the old one and does nothing when they are equal. Otherwise it
 * stores the value in the binding, sets that value's dirty bit under the binding's lock, and makes
 * two further calls on the binding. The month kind also animates the chart's text switcher and
 * turns the month into a display label.
 */
package app.chart;

import android.widget.TextSwitcher;

import app.databinding.AbstractChartBinding;
import app.databinding.ChartBinding;

import com.dravarel.discovery.app.ui.pricechart.PriceChart;

import java.util.Locale;

import org.threeten.bp.format.TextStyle;
import kotlin.properties.ObservableProperty;

public final class ChartProperty extends ObservableProperty<Object> {
    // selects which chart binding value this property drives
    public final int kind;
    public final PriceChart chart;

    public ChartProperty(PriceChart owner, int kind) {
        // Starts with a null value, so the first non-null assignment counts as a change.
        super(null);
        this.kind = kind;
        this.chart = owner;
    }

    @Override
    public final void afterChange(kotlin.reflect.KProperty property, Object oldValue, Object newValue) {
        // Kind 0 is the header text, 1 is the unit label, and any other number is the month; each
        // sets its own dirty bit (1, 2 or 8).
        switch (this.kind) {
            case 0: {
                wc.d_2.m(property, "property");
                String headerText = (String) newValue;
                if (!wc.d_2.d(headerText, (String) oldValue)) {
                    ChartBinding chartBinding = (ChartBinding) this.chart.binding;
                    chartBinding.mHeaderText = headerText;
                    // All kinds share the dirty flags, so the OR is done while holding the
                    // binding's monitor.
                    synchronized (chartBinding) {
                        chartBinding.mDirtyFlags |= 1L;
                    }
                    chartBinding.c(40);
                    chartBinding.o();
                    return;
                }
                return;
            }
            case 1: {
                wc.d_2.m(property, "property");
                String unitLabel = (String) newValue;
                if (!wc.d_2.d(unitLabel, (String) oldValue)) {
                    ChartBinding chartBinding = (ChartBinding) this.chart.binding;
                    chartBinding.mUnitLabel = unitLabel;
                    synchronized (chartBinding) {
                        chartBinding.mDirtyFlags |= 2L;
                    }
                    chartBinding.c(8);
                    chartBinding.o();
                    return;
                }
                return;
            }
            default: {
                wc.d_2.m(property, "property");
                org.threeten.bp.Month month = (org.threeten.bp.Month) newValue;
                org.threeten.bp.Month oldMonth = (org.threeten.bp.Month) oldValue;
                // Month is an enum, so comparing references is enough here.
                if (oldMonth != month) {
                    // There is no animation when the month is cleared, but the label below is
                    // still reset to null.
                    if (month != null) {
                        PriceChart priceChart = this.chart;
                        TextSwitcher textSwitcher = priceChart.binding.valueSwitcher;
                        wc.d_2.k(textSwitcher, "tvMonth");
                        PriceChart.updateSwitcherAnimations(priceChart, textSwitcher, oldMonth, month);
                    }
                    AbstractChartBinding binding = this.chart.binding;
                    // For example, MARCH under an English default locale gives "March", and a null
                    // month gives a null label.
                    String label = month != null ? month.getDisplayName(TextStyle.FULL, Locale.getDefault()) : null;
                    ChartBinding chartBinding = (ChartBinding) binding;
                    chartBinding.mCurrentValue = label;
                    synchronized (chartBinding) {
                        chartBinding.mDirtyFlags |= 8L;
                    }
                    chartBinding.c(29);
                    chartBinding.o();
                    return;
                }
                return;
            }
        }
    }
}
