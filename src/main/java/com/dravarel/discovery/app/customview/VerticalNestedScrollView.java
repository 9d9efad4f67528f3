/*
 * Adds nothing to NestedScrollView; its only constructor is the two-argument one XML inflation
 * calls, so layouts can name it.
 */
package com.dravarel.discovery.app.customview;

import android.content.Context;
import android.util.AttributeSet;

/** A nested scroll view that scrolls vertically only. */
public class VerticalNestedScrollView extends androidx.core.widget.NestedScrollView {

    public VerticalNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
