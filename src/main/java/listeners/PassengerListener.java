/*
 * One method serves every picker, so the implementation must branch on sourceId to learn which
 * picker changed.
 */
package listeners;

import com.dravarel.discovery.app.customview.NumberPicker;

/**
 * A binding that takes its pickers' value changes, told apart by the id their callback was made with.
 */
public interface PassengerListener {
    void _internalCallbackOnValueChange(int sourceId, NumberPicker picker, int value);
}
