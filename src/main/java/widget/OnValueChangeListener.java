/*
 * A single callback that receives the picker and its new value, so a lambda can implement it.
 */
package widget;

import com.dravarel.discovery.app.customview.NumberPicker;

/**
 * Told the new value each time a NumberPicker steps.
 */
public interface OnValueChangeListener {
    void onValueChange(NumberPicker picker, int value);
}
