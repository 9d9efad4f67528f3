/*
 * checkParameter forwards a value and its parameter name to the inherited checkNotNullParameter.
 */
package runtime;

/** The Kotlin runtime checks under another name; see Intrinsics. */
public final class KotlinSupport extends Intrinsics {

    public static void checkParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }
}
