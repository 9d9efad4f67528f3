/*
 * Observable delegate for the picker whose afterChange pushes each new value into the
 * NavigationArrowsBinding. Kind 0 writes minCount and kind 1 writes maxCount, which are the bounds
 * NumberPickerStepListener reads. Any other kind writes the displayed count and picks the slide
 * direction for the label. Every branch sets the field, marks its dirty bit under the binding's
 * lock, notifies, and requests a rebind.
 */
package app.widget;

import android.view.animation.AnimationUtils;

import com.dravarel.discovery.R;
import com.dravarel.discovery.app.customview.NumberPicker;

import app.databinding.NavigationArrowsBinding;

import properties.ObservableBase;

import kotlin.reflect.KProperty;

/**
 * Value dependent view update logic implementation
 */
public final class NumberPickerValueDelegate extends ObservableBase {
    public final int kind;

    public final NumberPicker picker;

    /**
     * bindingProperty is passed to ObservableBase as the starting value.
     */
    public NumberPickerValueDelegate(Integer bindingProperty, NumberPicker picker, int kind) {
        super(bindingProperty);
        this.kind = kind;
        this.picker = picker;
    }

    @Override
    public final void afterChange(Object oldValue, Object newValue, KProperty prop) {
        switch (kind) {
            case 0:
                // Values are unboxed through Number, so a null value would throw.
                int min = ((Number) newValue).intValue();
                NavigationArrowsBinding minBinding = (NavigationArrowsBinding) picker.binding;
                minBinding.minCount = min;
                synchronized (minBinding) {
                    minBinding.mDirtyFlags |= 4L;
                }
                minBinding.notifyPropertyChanged(27);
                minBinding.requestRebind();
                return;
            case 1:
                int max = ((Number) newValue).intValue();
                NavigationArrowsBinding maxBinding = (NavigationArrowsBinding) picker.binding;
                maxBinding.maxCount = max;
                synchronized (maxBinding) {
                    maxBinding.mDirtyFlags |= 2L;
                }
                maxBinding.notifyPropertyChanged(26);
                maxBinding.requestRebind();
                return;
            default:
                int newCount = ((Number) newValue).intValue();
                int oldCount = ((Number) oldValue).intValue();

                boolean currentlyAnimating = picker.pendingUpdate;
                if (currentlyAnimating) {
                    // A decrease such as 3→2 slides in from the right, and an increase such as 2→3
                    // slides in from the left. An equal value keeps whatever animations were set
                    // before.
                    if (oldCount > newCount) {
                        picker.binding.labelSwitcher.setInAnimation(AnimationUtils.loadAnimation(picker.binding.labelSwitcher.getContext(), R.anim.show_from_right));
                        picker.binding.labelSwitcher.setOutAnimation(AnimationUtils.loadAnimation(picker.binding.labelSwitcher.getContext(), R.anim.hide_out_right));
                    } else if (oldCount < newCount) {
                        picker.binding.labelSwitcher.setInAnimation(AnimationUtils.loadAnimation(picker.binding.labelSwitcher.getContext(), R.anim.show_from_left));
                        picker.binding.labelSwitcher.setOutAnimation(AnimationUtils.loadAnimation(picker.binding.labelSwitcher.getContext(), R.anim.hide_out_left));
                    }
                }

                // This code sets the flag but never clears it.
                picker.pendingUpdate = true;
                NavigationArrowsBinding countBinding = (NavigationArrowsBinding) picker.binding;
                // The count is written before the rebind so that the label switcher shows the new
                // number.
                countBinding.count = newCount;
                synchronized (countBinding) {
                    countBinding.mDirtyFlags |= 1L;
                }
                countBinding.notifyPropertyChanged(43);
                countBinding.requestRebind();
                return;
        }
    }
}
