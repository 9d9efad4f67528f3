/*
 * Keeps a CircleIndicator's dots in step with a pager. On each page selection it restyles and
 * animates the previous child back to unselected and the new child to selected, then stores the
 * new position in lastPosition for the next call.
 */
package app.commons.flighttype;

import android.view.View;

import com.dravarel.discovery.commons.CircleIndicator;

import pager.PageChangeListener;

public final class CircleIndicatorPageListener implements PageChangeListener {
    public final CircleIndicator indicator;

    public CircleIndicatorPageListener(CircleIndicator circleIndicator) {
        this.indicator = circleIndicator;
    }

    @Override // pager.PageChangeListener
    public final void onPageScrollFinished() {
    }

    @Override // pager.PageChangeListener
    public final void onPageScrollStarted() {
    }

    @Override // pager.PageChangeListener
    public final void onPageSelected(int nextItemPosition) {
        // With no adapter or an empty one, the whole update is skipped, including the change to
        // lastPosition.
        if (this.indicator.viewPager.getAdapter() != null && this.indicator.viewPager.getAdapter().getCount() > 0) {
            // end() snaps a running animation to its final values before cancel(), so retargeting
            // below never starts half-finished.
            if (this.indicator.deselectAnimator.isRunning()) {
                this.indicator.deselectAnimator.end();
                this.indicator.deselectAnimator.cancel();
            }
            if (this.indicator.selectAnimator.isRunning()) {
                this.indicator.selectAnimator.end();
                this.indicator.selectAnimator.cancel();
            }
            int lastPosition = this.indicator.lastPosition;
            View previousView;
            // A negative lastPosition means nothing was selected before, so only the new dot
            // animates.
            if (lastPosition >= 0 && (previousView = this.indicator.getChildAt(lastPosition)) != null) {
                previousView.setBackgroundResource(this.indicator.unselectedBackgroundRes);
                this.indicator.deselectAnimator.setTarget(previousView);
                this.indicator.deselectAnimator.start();
            }
            View selectedView = this.indicator.getChildAt(nextItemPosition);
            if (selectedView != null) {
                selectedView.setBackgroundResource(this.indicator.selectedBackgroundRes);
                this.indicator.selectAnimator.setTarget(selectedView);
                this.indicator.selectAnimator.start();
            }
            // Stored even when no child exists at nextItemPosition.
            this.indicator.lastPosition = nextItemPosition;
        }
    }
}
