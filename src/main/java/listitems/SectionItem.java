/*
 * A header row of the airport list, always view type 5, told apart from other headers by its title
 * resource and its divider flag.
 */
package listitems;

/** A section's title row (available, unavailable or recent airports), with or without a divider above. */
public final class SectionItem extends AirportListItem {
    public final int titleRes;
    public final boolean showDivider;

    public SectionItem(int titleRes, boolean showDivider) {
        this.titleRes = titleRes;
        this.showDivider = showDivider;
    }

    @Override
    public final int getViewType() {
        return 5;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to a SectionItem with the same title resource and the same divider flag.
        return other instanceof SectionItem && ((SectionItem) other).titleRes == titleRes
                && ((SectionItem) other).showDivider == showDivider;
    }

    @Override
    public final int hashCode() {
        // This is 31 times the resource id, plus 1 when there is a divider: a titleRes of 10 gives
        // 310 without a divider and 311 with one.
        return titleRes * 31 + (showDivider ? 1 : 0);
    }
}
