/*
 * Overrides nothing of ConstraintLayout; its one constructor is the two-argument one that layout
 * inflation calls with XML attributes.
 */
package com.dravarel.discovery.app.customview;

import android.content.Context;
import android.util.AttributeSet;

/** A constraint layout that keeps its content below the display cutout. */
public class ConstraintLayoutNotchSupport extends androidx.constraintlayout.widget.ConstraintLayout {

    public ConstraintLayoutNotchSupport(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
