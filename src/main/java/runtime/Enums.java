/*
 * Forwards an enum's values array to Intrinsics.enumEntries; the private constructor leaves only
 * the static method.
 */
package runtime;

import kotlin.enums.EnumEntries;

/** Enum entries of the Kotlin runtime under another name; see Intrinsics. */
public final class Enums {

    private Enums() {
    }

    public static <E extends Enum<E>> EnumEntries<E> entriesOf(E[] values) {
        return Intrinsics.enumEntries(values);
    }
}
