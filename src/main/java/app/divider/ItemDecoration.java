package app.divider;

/**
 * The insets that a list gives one row: none (NoDecoration), a top padding, a bottom inset, or
 * margins on all sides (MarginDecoration), which a list can also take as its own decoration.
 */
public abstract class ItemDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
}
