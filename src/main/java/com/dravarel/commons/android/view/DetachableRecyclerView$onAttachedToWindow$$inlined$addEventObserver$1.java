package com.dravarel.commons.android.view;

import androidx.lifecycle.o_2;
import androidx.lifecycle.x_2;
import androidx.lifecycle.z_2;

/**
 * Observer added on attach whose callback does nothing for any owner or event.
 */
public final class DetachableRecyclerView$onAttachedToWindow$$inlined$addEventObserver$1
implements x_2 {
    @Override
    public final void b(z_2 owner, o_2 event) {
    }
}
