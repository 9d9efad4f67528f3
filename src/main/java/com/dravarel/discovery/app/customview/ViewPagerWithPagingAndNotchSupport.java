/*
 * Adds no behavior of its own: the constructor that XML inflation calls forwards to
 * BlockablePagingViewPager, which supplies everything else.
 */
package com.dravarel.discovery.app.customview;

import android.content.Context;
import android.util.AttributeSet;

import app.widget.BlockablePagingViewPager;

/** The deal cards' pager: swiping between pages can be switched off, or blocked over one view. */
public class ViewPagerWithPagingAndNotchSupport extends BlockablePagingViewPager {

    public ViewPagerWithPagingAndNotchSupport(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
