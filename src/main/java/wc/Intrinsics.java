/*
 * d returns the inherited areEqual's answer for the two values, under a one-letter name.
 */
package wc;

/** The Kotlin runtime checks under another name; see runtime.Intrinsics. */
public final class Intrinsics extends runtime.Intrinsics {

    public static boolean d(Object first, Object second) {
        return areEqual(first, second);
    }
}
