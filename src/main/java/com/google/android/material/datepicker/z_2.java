/*
 * Dispatches a click by the runtime type of listener: the first interface it implements gets its
 * call. Any other object is cast to callbacks.ViewStateListener.
 */
package com.google.android.material.datepicker;

import android.view.View;

/**
 * The bindings' click callback: hands a click on to the binding that made it, through the listener
 * interface that binding implements.
 */
public final class z_2 implements View.OnClickListener {
    public final Object listener;
    public final int sourceId;

    public z_2(Object listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // An object implementing several of these interfaces gets only the first matching call, so
        // the order of the checks matters.
        if (listener instanceof listeners.OnClickListener) {
            ((listeners.OnClickListener) listener)._internalCallbackOnClick();
        } else if (listener instanceof app.callbacks.ViewStateListener) {
            ((app.callbacks.ViewStateListener) listener).clearSubscription();
        } else {
            ((callbacks.ViewStateListener) listener).handleAction();
        }
    }
}
