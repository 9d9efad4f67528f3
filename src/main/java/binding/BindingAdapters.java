/*
 * Serves as an abstract base with a zero-returning value hook and two static helpers: one reads a
 * dimension in whole pixels, and one turns an Availability into its lower-case name.
 */
package binding;

import android.content.Context;

import airport.selection.Availability;

import java.util.Locale;

/**
 * The common parent of several small event and state families (airport selection states, flow
 * actions, calendar lengths), with the resource and analytics helpers used under the same name.
 */
public abstract class BindingAdapters {
    /** The count of the families that carry one (calendar lengths); the others hold none. */
    public int getValue() {
        return 0;
    }

    public static int getDimenPixelSize(Context context, int dimenRes) {
        // getDimensionPixelSize rounds to whole pixels and gives at least one pixel for any
        // non-zero size.
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    /** "available" or "unavailable", as the marker events name them. */
    public static String toAnalyticsName(Availability availability) {
        return availability.name().toLowerCase(Locale.ROOT);
    }
}
