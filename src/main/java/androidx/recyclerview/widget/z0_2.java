/*
 * Passes each picker's value change on to the listener's internal callback, adding the sourceId
 * fixed at construction as the first argument; picker and value go through unchanged.
 */
package androidx.recyclerview.widget;

import com.dravarel.discovery.app.customview.NumberPicker;

import listeners.PassengerListener;
import widget.OnValueChangeListener;

/**
 * The bindings' value-change callback: hands each change to the binding with the source id it was
 * made with.
 */
public final class z0_2 implements OnValueChangeListener {
    public final PassengerListener listener;
    public final int sourceId;

    public z0_2(PassengerListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onValueChange(NumberPicker picker, int value) {
        listener._internalCallbackOnValueChange(sourceId, picker, value);
    }
}
