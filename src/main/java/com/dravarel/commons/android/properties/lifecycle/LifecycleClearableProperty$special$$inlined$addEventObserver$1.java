package com.dravarel.commons.android.properties.lifecycle;

import androidx.lifecycle.o_2;
import androidx.lifecycle.x_2;
import androidx.lifecycle.z_2;

/**
 * Lifecycle observer whose callback ignores every owner and event, so registering it has no
 * effect.
 */
public final class LifecycleClearableProperty$special$$inlined$addEventObserver$1
implements x_2 {
    @Override
    public final void b(z_2 owner, o_2 event) {
    }
}
