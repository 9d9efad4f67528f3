package app.divider;

/**
 * The insets that a list gives one row: none (NoDecoration), a top padding, a bottom inset, or
 * margins on all sides (MarginDecoration).
 */
public abstract class ItemDecoration {
}
