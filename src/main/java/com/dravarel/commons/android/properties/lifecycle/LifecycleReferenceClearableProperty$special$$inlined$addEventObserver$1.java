package com.dravarel.commons.android.properties.lifecycle;

import androidx.lifecycle.o_2;
import androidx.lifecycle.x_2;
import androidx.lifecycle.z_2;

import properties.FlightDetailsAnalytics;
import app.reflect.LifecycleDisposable;

public final class LifecycleReferenceClearableProperty$special$$inlined$addEventObserver$1
implements x_2 {
    /**
     * Only this one event triggers the clear; every other event passed to the callback is ignored.
     */
    public final o_2 $event;
    public final LifecycleDisposable this$0;

    public LifecycleReferenceClearableProperty$special$$inlined$addEventObserver$1(o_2 event, LifecycleDisposable lifecycleDisposable) {
        this.$event = event;
        this.this$0 = lifecycleDisposable;
    }

    @Override
    public final void b(z_2 owner, o_2 event) {
        // Compared by identity, so a matching event clears the value each time it arrives, not
        // just the first time.
        if (event == this.$event) {
            // Clears the held reference once the target lifecycle event arrives
            this.this$0.setValue(null, new FlightDetailsAnalytics(this.this$0));
        }
    }
}
