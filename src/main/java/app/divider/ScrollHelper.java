/*
 * Snap helper that centres items along the scroll axis. findSnapView picks, vertical axis first,
 * the child whose centre lies nearest a reference centre. calculateDistanceToFinalSnap returns,
 * per scrollable axis, how far a child's centre sits from that reference. OrientationHelpers are
 * cached per axis and rebuilt when the layout manager changes. setItemSelected scrolls a position
 * to the centre, using the snap distance when its holder exists and an estimate from pageDistance
 * otherwise.
 */
package app.divider;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t_2;

import wc.Intrinsics;

public final class ScrollHelper extends LinearSnapHelper {

    /**
     * Cached helpers, reused only while they belong to the layout manager being asked about.
     */
    public OrientationHelper verticalHelper;

    public OrientationHelper horizontalHelper;

    public boolean scrollPending;

    /**
     * Must be set before setItemSelected is called; while it is null, that method does nothing.
     */
    public RecyclerView recyclerView;

    /**
     * Scroll amount per adapter position, used by the fallback in j.
     */
    public final float pageDistance;
    public final t_2 scrollListener = new t_2(this, 1);

    public ScrollHelper(float pageDistance) {
        this.pageDistance = pageDistance;
    }

    @Override
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        Intrinsics.m(layoutManager, "layoutManager");
        Intrinsics.m(targetView, "targetView");
        // out[0] is the horizontal and out[1] the vertical distance; an axis that the layout
        // manager cannot scroll stays 0.
        int[] out = new int[2];
        int dx = 0;

        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = this.horizontalHelper;

            // A helper built for a different layout manager is discarded, and a fresh one is
            // created for this one.
            if (helper == null || !Intrinsics.d(helper.getLayoutManager(), layoutManager)) {
                helper = null;
            }

            if (helper == null) {
                helper = OrientationHelper.createHorizontalHelper(layoutManager);
            }

            horizontalHelper = helper;
            dx = g(layoutManager, targetView, horizontalHelper);
        }

        out[0] = dx;
        int dy = 0;

        if (layoutManager.canScrollVertically()) {
            OrientationHelper helper = this.verticalHelper;

            if (helper == null || !Intrinsics.d(helper.getLayoutManager(), layoutManager)) {
                helper = null;
            }

            if (helper == null) {
                helper = OrientationHelper.createVerticalHelper(layoutManager);
            }

            verticalHelper = helper;
            dy = g(layoutManager, targetView, verticalHelper);
        }

        out[1] = dy;
        return out;
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View snapView;

        // A layout manager that scrolls both ways is snapped on the vertical axis only; one that
        // scrolls neither way gives null.
        if (layoutManager.canScrollVertically()) {
            OrientationHelper helper = this.verticalHelper;

            if (helper == null || !Intrinsics.d(helper.getLayoutManager(), layoutManager)) {
                helper = null;
            }

            if (helper == null) {
                helper = OrientationHelper.createVerticalHelper(layoutManager);
            }

            verticalHelper = helper;
            snapView = h(layoutManager, verticalHelper);
        } else if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = this.horizontalHelper;

            if (helper == null || !Intrinsics.d(helper.getLayoutManager(), layoutManager)) {
                helper = null;
            }

            if (helper == null) {
                helper = OrientationHelper.createHorizontalHelper(layoutManager);
            }

            horizontalHelper = helper;
            snapView = h(layoutManager, horizontalHelper);
        } else {
            snapView = null;
        }

        return snapView;
    }

    public final int g(RecyclerView.LayoutManager layoutManager, View targetView, OrientationHelper helper) {
        int a;
        // r is the target's centre on the helper's axis: horizontal when helper is the cached
        // horizontal helper, vertical otherwise.
        int r = (int) (Intrinsics.d(helper, this.horizontalHelper) ? targetView.getX() + (targetView.getWidth() / 2) : targetView.getY() + (targetView.getHeight() / 2));
        // The reference centre depends on getClipToPadding(): with clipping it is the middle of
        // the padded space, without clipping it is half of getEnd().
        boolean isRtl = layoutManager.getClipToPadding();

        if (isRtl) {
            a = helper.getStartAfterPadding() + (helper.getTotalSpace() / 2);
        } else {
            a = helper.getEnd() / 2;
        }

        // Example: a child at x 300 with width 200 has its centre at 400; start padding 0 and
        // total space 600 put the reference at 300, so this returns 100, and scrolling by 100
        // centres the child.
        return r - a;
    }

    public final View h(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        View snapView = null;
        // No children means no snap target, so null is returned.
        if (childCount == 0) return null;

        int center;
        boolean isRtl = layoutManager.getClipToPadding();

        if (isRtl) {
            center = helper.getStartAfterPadding() + (helper.getTotalSpace() / 2);
        } else {
            center = helper.getEnd() / 2;
        }

        int minDistance = Integer.MAX_VALUE;

        // Pick the child whose center lies closest to the helper's center
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);

            if (child == null) continue;

            int start = (int) (Intrinsics.d(helper, this.horizontalHelper) ? child.getX() + (child.getWidth() / 2) : child.getY() + (child.getHeight() / 2));

            int distance = Math.abs(start - center);

            // Strict less-than keeps the earlier child on a tie.
            if (distance < minDistance) {
                minDistance = distance;
                snapView = child;
            }
        }

        return snapView;
    }

    public final void setItemSelected(int position, boolean smooth) {
        if (recyclerView != null) {
            RecyclerView parent = recyclerView;
            // Only a laid-out position has a holder, and its snap distance gives an exact centring
            // scroll.
            RecyclerView.ViewHolder viewHolder = parent.findViewHolderForAdapterPosition(position);

            if (viewHolder != null) {
                RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

                if (layoutManager != null) {
                    View itemView = viewHolder.itemView;
                    Intrinsics.k(itemView, "itemView");
                    int[] distances = calculateDistanceToFinalSnap(layoutManager, itemView);

                    // smooth chooses an animated scroll over an immediate jump.
                    if (smooth) {
                        recyclerView.smoothScrollBy(distances[0], distances[1]);
                    } else {
                        recyclerView.scrollBy(distances[0], distances[1]);
                    }
                }
            } else {
                this.j(parent, smooth, position);
            }
        }
    }

    // No holder for the position: scroll horizontally by an estimate from the page distance
    public final void j(RecyclerView recyclerView, boolean smooth, int position) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        if (layoutManager != null) {
            int dx = 0;

            if (layoutManager.canScrollHorizontally()) {
                // Example: pageDistance 120.5 and position 3 give 361.5, truncated to 361 px; the
                // vertical scroll is always 0 here.
                dx = (int) (pageDistance * position);
            }

            if (smooth) {
                recyclerView.smoothScrollBy(dx, 0);
            } else {
                recyclerView.scrollBy(dx, 0);
            }
        }
    }
}
