/*
 * Draws a horizontal, centred row of dots, one per page of the attached ViewPager, and gives the
 * current page's dot the selected background. setViewPager stores the pager and builds the dots.
 * It then records the current page in lastPosition before it registers
 * CircleIndicatorPageListener, so the listener starts from the right dot. dataSetObserver rebuilds
 * the row when it is notified.
 */
package com.dravarel.discovery.commons;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.dravarel.discovery.R;

import app.commons.flighttype.CircleIndicatorPageListener;

/**
 * One dot per page of a ViewPager; CircleIndicatorPageListener moves the selection as pages change.
 */
public class CircleIndicator extends LinearLayout {
    public ViewPager viewPager;
    public final Animator selectAnimator = ObjectAnimator.ofFloat(null, "alpha", 0.5f, 1f);
    public final Animator deselectAnimator = ObjectAnimator.ofFloat(null, "alpha", 1f, 0.5f);
    public int lastPosition = -1;
    public final int selectedBackgroundRes = R.drawable.calendar_selected;
    public final int unselectedBackgroundRes = R.drawable.calendar_in_range;
    public final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            createIndicators();
        }
    };

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
        lastPosition = -1;
        createIndicators();
        // The dot made selected above is the one the listener deselects on the first page change.
        lastPosition = pager.getCurrentItem();
        pager.addOnPageChangeListener(new CircleIndicatorPageListener(this));
    }

    private void createIndicators() {
        // Clearing first makes a rebuild replace the row rather than add to it.
        removeAllViews();
        // With no pager or no adapter the count is 0 and the row stays empty.
        int count = viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        // This is 8 dp in pixels: at density 2.0 each dot is 16 px square with 8 px margins on
        // each side, so neighbouring dots sit 16 px apart.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dot.setBackgroundResource(i == viewPager.getCurrentItem() ? selectedBackgroundRes : unselectedBackgroundRes);
            addView(dot, params);
        }
    }
}
