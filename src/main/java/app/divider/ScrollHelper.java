package app.divider;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.b1_2;
import androidx.recyclerview.widget.i0_2;
import androidx.recyclerview.widget.k0_2;
import androidx.recyclerview.widget.r1_2;
import androidx.recyclerview.widget.t_2;

import wc.Intrinsics;

/**
 * Snaps the child whose center is nearest the reference point. Orientation helpers are cached and
 * rebuilt when the layout manager changes.
 */
public final class ScrollHelper extends i0_2 {

    public OrientationHelper verticalHelper;

    public OrientationHelper horizontalHelper;

    public boolean scrollPending;

    public RecyclerView recyclerView;

    public final float pageDistance;
    public final t_2 attachListener = new t_2(this, 1);

    public ScrollHelper(float pageDistance) {
        this.pageDistance = pageDistance;
    }

    /**
     * Returns {dx, dy} from the target's center to the reference point. An axis the layout manager
     * cannot scroll stays 0.
     */
    @Override
    public final int[] a(b1_2 layoutManager, View targetView) {
        Intrinsics.m(layoutManager, "layoutManager");
        Intrinsics.m(targetView, "targetView");
        int[] out = new int[2];
        int dx = 0;

        if (layoutManager.d()) {
            OrientationHelper helper = this.horizontalHelper;

            // A cached helper is reused only when it is bound to this same layout manager.
            if (helper == null || !Intrinsics.d(helper.a, layoutManager)) {
                helper = null;
            }

            if (helper == null) {
                helper = new k0_2(layoutManager, 0);
            }

            horizontalHelper = helper;
            dx = g(layoutManager, targetView, horizontalHelper);
        }

        out[0] = dx;
        int dy = 0;

        if (layoutManager.e()) {
            OrientationHelper helper = this.verticalHelper;

            if (helper == null || !Intrinsics.d(helper.a, layoutManager)) {
                helper = null;
            }

            if (helper == null) {
                helper = new k0_2(layoutManager, 1);
            }

            verticalHelper = helper;
            dy = g(layoutManager, targetView, verticalHelper);
        }

        out[1] = dy;
        return out;
    }

    @Override
    public final View c(b1_2 layoutManager) {
        View snapView;

        // Vertical is checked first, so a layout manager that scrolls both ways finds its snap
        // view by the vertical axis.
        if (layoutManager.e()) {
            OrientationHelper helper = this.verticalHelper;

            if (helper == null || !Intrinsics.d(helper.a, layoutManager)) {
                helper = null;
            }

            if (helper == null) {
                helper = new k0_2(layoutManager, 1);
            }

            verticalHelper = helper;
            snapView = h(layoutManager, verticalHelper);
        } else if (layoutManager.d()) {
            OrientationHelper helper = this.horizontalHelper;

            if (helper == null || !Intrinsics.d(helper.a, layoutManager)) {
                helper = null;
            }

            if (helper == null) {
                helper = new k0_2(layoutManager, 0);
            }

            horizontalHelper = helper;
            snapView = h(layoutManager, horizontalHelper);
        } else {
            snapView = null;
        }

        return snapView;
    }

    /**
     * The axis is chosen by identity with horizontalHelper; any other helper is measured
     * vertically. For example, x 300 and width 200 give a center of 400, and a reference of 540
     * gives -140.
     */
    public final int g(b1_2 layoutManager, View targetView, OrientationHelper helper) {
        int a;
        int r = (int) (Intrinsics.d(helper, this.horizontalHelper) ? targetView.getX() + (targetView.getWidth() / 2) : targetView.getY() + (targetView.getHeight() / 2));
        RecyclerView parent = layoutManager.b;
        boolean isRtl = parent != null && parent.k;

        if (isRtl) {
            a = helper.h() + (helper.i() / 2);
        } else {
            a = helper.e() / 2;
        }

        return r - a;
    }

    /**
     * Returns null when there are no children. Ties keep the earlier child because the comparison
     * is strictly less-than.
     */
    public final View h(b1_2 layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.v();
        View snapView = null;
        if (childCount == 0) return null;

        int center;
        RecyclerView parent = layoutManager.b;
        boolean isRtl = parent != null && parent.k;

        if (isRtl) {
            center = helper.h() + (helper.i() / 2);
        } else {
            center = helper.e() / 2;
        }

        int minDistance = Integer.MAX_VALUE;

        // Pick the child whose center lies closest to the helper's center
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.u(i);

            if (child == null) continue;

            int start = (int) (Intrinsics.d(helper, this.horizontalHelper) ? child.getX() + (child.getWidth() / 2) : child.getY() + (child.getHeight() / 2));

            int distance = Math.abs(start - center);

            if (distance < minDistance) {
                minDistance = distance;
                snapView = child;
            }
        }

        return snapView;
    }

    public final void i(int position, boolean smooth) {
        // This does nothing when recyclerView is null.
        if (recyclerView != null) {
            RecyclerView parent = recyclerView;
            r1_2 viewHolder = parent.H(position);

            if (viewHolder != null) {
                b1_2 layoutManager = parent.getLayoutManager();

                if (layoutManager != null) {
                    View itemView = viewHolder.a;
                    Intrinsics.k(itemView, "itemView");
                    int[] distances = a(layoutManager, itemView);

                    if (smooth) {
                        recyclerView.g0(distances[0], distances[1], false);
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
        b1_2 layoutManager = recyclerView.getLayoutManager();

        if (layoutManager != null) {
            int dx = 0;

            if (layoutManager.d()) {
                dx = (int) (pageDistance * position);
            }

            if (smooth) {
                recyclerView.g0(dx, 0, false);
            } else {
                recyclerView.scrollBy(dx, 0);
            }
        }
    }
}
