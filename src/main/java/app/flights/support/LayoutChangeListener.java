/*
 * One-shot layout listener that reapplies PelbeLiaFragment's stored slide offset to the details
 * pager once a layout pass has happened.
 */
package app.flights.support;

import android.view.View;

import com.dravarel.discovery.app.customview.ViewPagerWithPagingAndNotchSupport;
import com.dravarel.discovery.app.ui.flights.PelbeLiaFragment;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final PelbeLiaFragment fragment;
    public final ViewPagerWithPagingAndNotchSupport pager;

    public LayoutChangeListener(PelbeLiaFragment fragment, ViewPagerWithPagingAndNotchSupport pager) {
        this.fragment = fragment;
        this.pager = pager;
    }

    public final void onLayoutChange(View v,
                               int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first, so the transform runs on the first layout change only and later layouts
        // leave it alone.
        v.removeOnLayoutChangeListener(this);
        ViewPagerWithPagingAndNotchSupport pagerWithPagingAndNotchSupport = this.pager;
        // Throws if the pager passed at construction was null.
        Intrinsics.checkNotNull(pagerWithPagingAndNotchSupport);
        // Read at layout time rather than at construction, so it holds the latest offset stored by
        // BottomSheetSlideCallback.
        float slideOffset = this.fragment.slideOffset;
        PelbeLiaFragment.applyPagerTransform(this.fragment, pagerWithPagingAndNotchSupport, slideOffset);
    }

}
