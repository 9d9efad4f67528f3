/*
 * RecyclerView subclass that sets its adapter to null when it is detached from the window, and
 * only then runs RecyclerView's normal detach handling.
 */
package com.dravarel.commons.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

@Deprecated
public class SafeRecyclerView
extends RecyclerView {
    public SafeRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onDetachedFromWindow() {
        this.setAdapter(null);
        super.onDetachedFromWindow();
    }
}
