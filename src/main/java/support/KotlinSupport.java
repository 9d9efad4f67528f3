/*
 * entriesOf turns an enum's values array into an EnumEntries list through the inherited
 * enumEntries.
 */
package support;

import kotlin.enums.EnumEntries;

/** The Kotlin runtime checks under another name; see runtime.Intrinsics. */
public final class KotlinSupport extends runtime.Intrinsics {

    public static <E extends Enum<E>> EnumEntries<E> entriesOf(E[] values) {
        return enumEntries(values);
    }
}
