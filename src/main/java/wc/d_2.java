/*
 * Static forwards with short names: most hand their arguments straight to an inherited check or a
 * library call, so each behaves like its callee, exceptions included.
 */
package wc;

import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.google.android.material.color.MaterialColors;
import dagger.internal.DaggerCollections;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.io.ByteStreamsKt;
import kotlin.ranges.RangesKt;

/**
 * Library helpers that the compiled code calls under one short name: the Kotlin runtime checks
 * (see runtime.Intrinsics), enum entries, Result failures, map sizing, stream copying, range
 * clamping, MaterialColors.getColor and Fragment.setFragmentResult.
 */
public final class d_2 extends runtime.Intrinsics {

    public static void n(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void g(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void h(Object value) {
        checkNotNull(value);
    }

    public static boolean d(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void v0(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static <E extends Enum<E>> EnumEntries<E> A(E[] values) {
        return enumEntries(values);
    }

    public static Object w(Throwable exception) {
        return createFailure(exception);
    }

    public static int F(View view, int colorAttribute) {
        return MaterialColors.getColor(view, colorAttribute);
    }

    /**
     * Returns a HashMap capacity large enough for expectedSize entries without resizing, unlike T,
     * which returns the map itself.
     */
    public static int P(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /**
     * Returns a read-only map that holds just the one pair.
     */
    public static Map Q(kotlin.Pair pair) {
        return MapsKt.mapOf(pair);
    }

    public static Map T(int expectedSize) {
        return DaggerCollections.newLinkedHashMapWithExpectedSize(expectedSize);
    }

    public static long u(InputStream input, OutputStream output) {
        // Copies in 8192-byte chunks until the input ends and returns the number of bytes copied;
        // neither stream is closed.
        return ByteStreamsKt.copyTo(input, output, 8192);
    }

    public static long q(long value, long minimum, long maximum) {
        // Clamps value into the range; for example, q(15, 0, 10) is 10 and q(-3, 0, 10) is 0.
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static void l0(Bundle result, Fragment fragment, String requestKey) {
        // The result goes to the parent fragment manager, where a listener registered under the
        // same requestKey receives it.
        fragment.getParentFragmentManager().setFragmentResult(requestKey, result);
    }
}
