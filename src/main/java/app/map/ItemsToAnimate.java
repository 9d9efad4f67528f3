/*
 * Pairs the list of items to show with the list to hide, both required non-null and compared by
 * list equality.
 */
package app.map;

import java.util.List;

import runtime.Intrinsics;

public final class ItemsToAnimate {

    public final List show;
    public final List hide;

    public ItemsToAnimate(List showData, List hideData) {
        Intrinsics.checkNotNullParameter(showData, "show");
        Intrinsics.checkNotNullParameter(hideData, "hide");
        this.show = showData;
        this.hide = hideData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ItemsToAnimate)) return false;
        ItemsToAnimate result = (ItemsToAnimate) obj;
        return Intrinsics.areEqual(this.show, result.show) &&
                Intrinsics.areEqual(this.hide, result.hide);
    }

    @Override
    public final int hashCode() {
        // The show list is weighted by 31, so swapping show and hide normally changes the hash,
        // just as it breaks equals.
        return hide.hashCode() +
                (show.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ItemsToAnimate(show=" + show + ", hide=" + hide + ')';
    }
}
