/*
 * Lifecycle observer whose onStateChanged does nothing, so adding it to a lifecycle changes
 * nothing when events are delivered.
 */
package com.dravarel.commons.android.view;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;


public final class DetachableRecyclerView$onAttachedToWindow$$inlined$addEventObserver$1
implements LifecycleEventObserver {
    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
    }
}
