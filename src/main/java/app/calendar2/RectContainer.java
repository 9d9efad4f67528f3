/*
 * Holds the three rectangles used to place one calendar cell: text, background and month empty
 * space. Equality and hashing compare the rectangles by content through Rect's own equals and
 * hashCode, and each rectangle may be null.
 */
package app.calendar2;

import android.graphics.Rect;

import wc.d_2;

public final class RectContainer {
    /**
     * The fields are final but the Rect objects stay mutable, so changing one after the container
     * is used as a map key or set member changes its hash.
     */
    public final Rect backgroundRect;
    public final Rect monthEmptySpaceRect;
    public final Rect textRect;

    public RectContainer(Rect textRect, Rect backgroundRect, Rect monthEmptySpaceRect) {
        this.textRect = textRect;
        this.backgroundRect = backgroundRect;
        this.monthEmptySpaceRect = monthEmptySpaceRect;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RectContainer)) {
            return false;
        }
        RectContainer rectContainer = (RectContainer) other;
        return d_2.d(this.textRect, rectContainer.textRect) && d_2.d(this.backgroundRect, rectContainer.backgroundRect) && d_2.d(this.monthEmptySpaceRect, rectContainer.monthEmptySpaceRect);
    }

    @Override
    public final int hashCode() {
        Rect rect = this.textRect;
        int itemViewType = (rect != null ? rect.hashCode() : 0) * 31;
        Rect rect2 = this.backgroundRect;
        int iHashCode = (itemViewType + (rect2 != null ? rect2.hashCode() : 0)) * 31;
        Rect rect3 = this.monthEmptySpaceRect;
        // A null rectangle adds 0 at its position.
        return iHashCode + (rect3 != null ? rect3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RectContainer(textRect=" + this.textRect + ", backgroundRect=" + this.backgroundRect + ", monthEmptySpaceRect=" + this.monthEmptySpaceRect + ")";
    }
}
