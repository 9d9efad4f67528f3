/*
 * Measures as a strip as tall as the top system-window inset of the window it is attached to. Its
 * width is the width spec's size, whatever the spec's mode.
 */
package com.dravarel.discovery.app.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;

/** A spacer view that stands for the status bar and the display cutout at the top of the window. */
public class ViewNotchSupport extends android.view.View {

    public ViewNotchSupport(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** As tall as the window's top inset, as wide as it is given. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        WindowInsets insets = getRootWindowInsets();
        // A view that is not attached has no root insets, so it measures 0 tall then.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), insets == null ? 0 : insets.getSystemWindowInsetTop());
    }
}
