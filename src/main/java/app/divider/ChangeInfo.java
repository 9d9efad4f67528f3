/*
 * Plain public fields with no checks or copies. The two holders can be reassigned after
 * construction, null included. The four coordinates are final and keep the values passed in.
 */
package app.divider;

import androidx.recyclerview.widget.RecyclerView;

/** A pending change animation: the holder leaving, the one taking its place, and where each moves. */
public final class ChangeInfo {
    public RecyclerView.ViewHolder oldHolder;
    public RecyclerView.ViewHolder newHolder;
    public final int fromX;
    public final int fromY;
    public final int toX;
    public final int toY;

    public ChangeInfo(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
        this.oldHolder = oldHolder;
        this.newHolder = newHolder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
