/*
 * Click handler for the picker's step buttons: direction 0 steps down and any other value steps
 * up, bounded by the binding's minCount and maxCount. The new value is reported through
 * dispatchPaxValueChanged only when it actually changed.
 */
package app.widget;

import android.view.View;

import com.dravarel.discovery.app.customview.NumberPicker;

/**
 * Step behavior of the picker buttons: kind 0 decrements the value down to the minimum,
 * any other kind increments it up to the maximum.
 */
public final class NumberPickerStepListener implements View.OnClickListener {

    public final int direction;

    public final NumberPicker picker;

    public NumberPickerStepListener(NumberPicker picker, int direction) {
        this.direction = direction;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        switch (direction) {
            case 0:
                {
                    int min = picker.binding.minCount;
                    // The comparison is strict. With min 1, a value of 1 stays put and nothing is
                    // dispatched, while a value of 2 becomes 1 and 1 is dispatched.
                    if (picker.getValue() > min) {
                        picker.setValue(picker.getValue() - 1);
                        // The value is read back after setValue, so the value dispatched is the
                        // one the picker now holds.
                        picker.dispatchPaxValueChanged(picker.getValue());
                    }
                    return;
                }
            default:
                {
                    int max = picker.binding.maxCount;
                    if (picker.getValue() < max) {
                        picker.setValue(picker.getValue() + 1);
                        picker.dispatchPaxValueChanged(picker.getValue());
                    }
                    return;
                }
        }
    }
}
