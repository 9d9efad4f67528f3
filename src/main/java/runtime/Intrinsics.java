/*
 * Gathers the Kotlin null checks, equality, enum entries, failure results and single-pair maps as
 * static methods. Each calls one Kotlin runtime or stdlib function and returns its value, so any
 * exception it throws reaches the caller unchanged. The protected constructor lets subclasses such
 * as KotlinHelpers share the statics without anyone creating instances.
 */
package runtime;

import java.util.Map;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The Kotlin runtime checks that the compiled code calls under this name; each one hands on to
 * kotlin.jvm.internal.Intrinsics or the stdlib. The other names for the same helpers extend it.
 */
public class Intrinsics {

    protected Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * Null-safe: two nulls count as equal, a null against a non-null does not, and otherwise
     * first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /**
     * Returns a read-only map with exactly the pair's one entry.
     */
    public static Map mapOf(Pair pair) {
        return MapsKt.mapOf(pair);
    }

    /**
     * m, k and l are shorter names for the three checks above and behave exactly like them.
     */
    public static void m(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void k(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void l(Object value) {
        checkNotNull(value);
    }
}
