package com.dravarel.discovery.app.customview;

import android.content.Context;
import android.util.AttributeSet;

/** A spacer view that stands for the display cutout's height. */
public class ViewNotchSupport extends android.view.View {

    public ViewNotchSupport(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
