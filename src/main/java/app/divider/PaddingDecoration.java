/*
 * The top inset is final, so a different inset needs a new instance.
 */
package app.divider;

/**
 * An item's own top inset; the other insets stay at the decoration's defaults.
 */
public final class PaddingDecoration extends ItemDecoration {
    public final int top;

    public PaddingDecoration(int top) {
        this.top = top;
    }
}
