/*
 * A ProgressBar inflated from XML that always ends up indeterminate, because the call runs after
 * the superclass has read the attributes.
 */
package com.dravarel.discovery.app.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The spinner shown while flights are searched. */
public class LoadingView extends ProgressBar {

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
