/*
 * Adds nothing to SafeRecyclerView; its only constructor is the two-argument one XML inflation
 * calls, so layouts can name it.
 */
package com.dravarel.discovery.app.customview;

import android.content.Context;
import android.util.AttributeSet;

/** A SafeRecyclerView that scrolls vertically. */
public class VerticalSafeRecyclerView extends com.dravarel.commons.android.view.SafeRecyclerView {

    public VerticalSafeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
