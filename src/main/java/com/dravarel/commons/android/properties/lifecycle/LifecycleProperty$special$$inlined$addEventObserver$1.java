/*
 * Lifecycle observer with an empty onStateChanged body; once registered, it reacts to no owner or
 * event at all.
 */
package com.dravarel.commons.android.properties.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;


public final class LifecycleProperty$special$$inlined$addEventObserver$1
implements LifecycleEventObserver {
    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
    }
}
