/*
 * Snaps a list after it scrolls. onScrolled sets the helper's shared scrollPending flag when the
 * list really moved. Once the list is idle with that flag set, onScrollStateChanged clears it and
 * smooth-scrolls by the helper's distance to its snap view. kind is stored but never read.
 */
package androidx.recyclerview.widget;

import android.view.View;

import app.divider.ScrollHelper;

/**
 * Scroll listener of a ScrollHelper: once a scroll that moved the list comes to rest, it settles
 * the view the helper snaps to.
 */
public final class t_2 extends RecyclerView.OnScrollListener {
    public final ScrollHelper helper;
    public final int kind;

    public t_2(ScrollHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // A list that comes to rest without having moved, as after a touch that never scrolled,
        // changes nothing.
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !helper.scrollPending) {
            return;
        }
        // Cleared before smoothScrollBy, because that scroll's own movement sets the flag again.
        // At the next idle the distance is then {0, 0}, so the snapping stops.
        helper.scrollPending = false;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View snapView = layoutManager == null ? null : helper.findSnapView(layoutManager);
        if (snapView != null) {
            int[] distance = helper.calculateDistanceToFinalSnap(layoutManager, snapView);
            if (distance[0] != 0 || distance[1] != 0) {
                recyclerView.smoothScrollBy(distance[0], distance[1]);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // RecyclerView also calls onScrolled with 0, 0 after a layout pass, and that must not
        // count as a scroll.
        if (dx != 0 || dy != 0) {
            helper.scrollPending = true;
        }
    }
}
