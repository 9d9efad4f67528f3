/*
 * Adds nothing to the AppCompat Toolbar; the two-argument constructor is the one XML inflation
 * calls, so layouts can name the class.
 */
package com.dravarel.discovery.app.customview;

import android.content.Context;
import android.util.AttributeSet;

/** A toolbar that sits below the display cutout (its layouts give it the status-bar padding). */
public class ToolbarNotchSupport extends androidx.appcompat.widget.Toolbar {

    public ToolbarNotchSupport(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
