/*
 * Lifecycle observer bound to one target event and one LifecycleDisposable; when that event is
 * delivered, it sets the disposable's value to null, passing along a FlightDetailsAnalytics built
 * around the same disposable.
 */
package com.dravarel.commons.android.properties.lifecycle;


import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import properties.FlightDetailsAnalytics;
import app.reflect.LifecycleDisposable;

public final class LifecycleReferenceClearableProperty$special$$inlined$addEventObserver$1
implements LifecycleEventObserver {
    public final Lifecycle.Event $event;
    public final LifecycleDisposable this$0;

    public LifecycleReferenceClearableProperty$special$$inlined$addEventObserver$1(Lifecycle.Event event, LifecycleDisposable lifecycleDisposable) {
        this.$event = event;
        this.this$0 = lifecycleDisposable;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Lifecycle.Event is an enum, so identity comparison is exact; any other event passes
        // through with no effect.
        if (event == this.$event) {
            // Clears the held reference once the target lifecycle event arrives
            this.this$0.setValue(null, new FlightDetailsAnalytics(this.this$0));
        }
    }
}
