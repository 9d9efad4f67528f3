/*
 * Two option constants with no fields. The private constructor keeps them the only instances, and
 * since there is no equals override they compare by identity.
 */
package listitems;

import app.store.async.LocationResult2;

/** The chips that need no data: any destination, or the airports near the user. */
public final class FilterOptionType extends LocationResult2 {
    public static final FilterOptionType ANYWHERE = new FilterOptionType();
    public static final FilterOptionType NEARBY = new FilterOptionType();

    private FilterOptionType() {
    }
}
