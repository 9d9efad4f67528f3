/*
 * Gathers static helpers in a companion object: argument and index checks that throw on bad input,
 * and overflow-checked Long and Int arithmetic that throws ArithmeticException instead of
 * wrapping. It also holds small Android helpers that convert dp to pixels and load drawables
 * through AppCompatResources. The companion also exposes several preset SingletonFactory values
 * and one fade animation set. None of the helpers keeps state of its own, so they can be called in
 * any order, and @JvmStatic lets Java call them directly on the class. Subclasses supply only
 * setViewAlpha.
 */
package routeselection

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.FragmentAnimations
import app.analytics.SingletonFactory
import com.dravarel.discovery.R
import kotlin.math.roundToInt

abstract class AnimationDefaults {

    abstract fun setViewAlpha(v: View, alpha: Float)

    companion object {
        @JvmField
        val LOCK_FAIL = SingletonFactory(13)
        @JvmField
        val LOCKED = SingletonFactory(18)
        @JvmField
        val UNLOCK_VALUE = SingletonFactory(14)
        @JvmField
        val GC_VERSION = SingletonFactory(0)
        @JvmField
        val fadeAnimations = FragmentAnimations(R.animator.fade_in, R.animator.fade_out,
            R.animator.fade_in, R.animator.fade_out)
        @JvmField
        val classDefinition = SingletonFactory(10)

        // Keeps only the low 32 bits of argb and moves them into the high half, which leaves the
        // low half zero. For example, 0xFF00FF00 becomes 0xFF00FF00_00000000.
        @JvmStatic
        fun argbToColor(argb: Long): Long = (argb and 0xffffffffL) shl 32

        @JvmStatic
        fun checkElementIndex(index: Int, list: List<*>) {
            val size = list.size
            // Valid indices run from 0 to size - 1, so an empty list rejects every index.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
            }
        }

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, list: List<*>) {
            val size = list.size
            when {
                // The order check runs first, so fromIndex 5 with toIndex 2 reports the order
                // error even when both are out of range. toIndex equal to size is allowed because
                // it is exclusive, so 0..0 passes on an empty list.
                fromIndex > toIndex -> throw IllegalArgumentException(
                    "Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
                fromIndex < 0 -> throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
                toIndex > size -> throw IndexOutOfBoundsException(
                    "toIndex ($toIndex) is more than than the list size ($size)")
            }
        }

        @JvmStatic
        fun checkParallelism(parallelism: Int) {
            require(parallelism >= 1) {
                "Expected positive parallelism level, but got $parallelism"
            }
        }

        @JvmStatic
        fun compareLongs(first: Long, other: Long): Int =
            if (first < other) -1 else if (first > other) 1 else 0

        // Scales dp by the horizontal dpi divided by the default density of 160, then rounds. At
        // xdpi 320, 10 dp gives 20 px.
        @JvmStatic
        fun Context.dpToPx(dp: Int) =
            (resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT * dp).roundToInt()

        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean {
            if (first == null) return second == null
            if (second == null) return false
            // Delegates to the first value's equals, so the result follows that class's definition
            // of equality.
            return first.equals(second)
        }

        // Integer division truncates toward zero, so a negative x is shifted to round down
        // instead. For example, x = -7 and y = 2 give (-6) / 2 - 1 = -4.
        @JvmStatic
        fun floorDiv(x: Long, y: Long) =
            if (x >= 0) x / y else (x + 1) / y - 1

        @JvmStatic
        @JvmName("getDrawable")
        fun Context.getDrawableCompat(@DrawableRes drawableId: Int): Drawable? {
            return AppCompatResources.getDrawable(this, drawableId)
        }

        // Compares by reference identity, not by equals.
        @JvmStatic
        fun isSegmentRemoved(segment: Any?) = segment === bd.j_2.w

        /*
         * Walks up the ancestors of the view; nothing is taken from them.
         */
        @JvmStatic
        fun focusHintOwner(
            view: View,
            outAttrs: EditorInfo,
            connection: InputConnection?
        ) {
            if (connection == null) return
            if (outAttrs.hintText != null) return
            var host: ViewParent? = view.parent
            while (host is View) {
                host = host.parent
            }
        }

        @JvmStatic
        @JvmName("requireNonNull")
        fun checkNotNullArgument(value: Any?, name: String) {
            if (value == null) throw NullPointerException("$name must not be null")
        }

        @JvmStatic
        fun addExactLong(a: Long, b: Long): Long {
            val result = a + b
            // Overflow happens only when a and b share a sign and the result's sign differs from
            // them. Long.MAX_VALUE + 1 wraps negative and throws.
            val ovf = (a xor result) < 0 && (a xor b) >= 0
            if (ovf) {
                throw ArithmeticException("Addition overflows a long: $a + $b")
            }
            return result
        }

        @JvmStatic
        fun multiplyExactIntLong(a: Int, b: Long): Long {
            return when {
                // Handled separately because negating Long.MIN_VALUE has no positive counterpart.
                // The return inside this branch exits the function directly.
                a == -1 -> {
                    if (b == Long.MIN_VALUE) {
                        throw ArithmeticException("Multiplication overflows a long: $b * $a")
                    }
                    return -b
                }
                a == 0 -> 0L
                a == 1 -> b
                else -> {
                    val result = b * a
                    // Dividing the wrapped product back by a gives b only when no overflow
                    // occurred.
                    if (result / a != b) {
                        throw ArithmeticException("Multiplication overflows a long: $b * $a")
                    }
                    return result
                }
            }
        }

        @JvmStatic
        fun multiplyExactLong(a: Long, b: Long): Long {
            return when {
                b == 1L -> a
                a == 1L -> b
                a != 0L && b != 0L -> {
                    val result = a * b
                    // The division check alone misses Long.MIN_VALUE times -1, because the wrapped
                    // result divided back still matches. Those pairs are therefore tested
                    // explicitly.
                    val ovf = result / b != a || a == Long.MIN_VALUE && b == -1L || b == Long.MIN_VALUE && a == -1L
                    if (ovf) {
                        throw ArithmeticException("Multiplication overflows a long: $a * $b")
                    }
                    return result
                }
                else -> 0L
            }
        }

        @JvmStatic
        fun decrementExactInt(a: Int): Int {
            val result = a - 1
            // a xor 1 is negative only when a is negative, and only Int.MIN_VALUE changes sign
            // when decremented, wrapping to Int.MAX_VALUE.
            val ovf = (a xor result) < 0 && (a xor 1) < 0
            if (ovf) {
                throw ArithmeticException("Subtraction overflows an int: $a - 1")
            }
            return result
        }

        @JvmStatic
        fun subtractExactLong(a: Long, b: Long): Long {
            val result = a - b
            // Overflow needs a and b of opposite signs and a result whose sign differs from a's.
            // For example, 0 - Long.MIN_VALUE throws.
            val ovf = (a xor result) < 0 && (a xor b) < 0
            if (ovf) {
                throw ArithmeticException("Subtraction overflows a long: $a - $b")
            }
            return result
        }

        @JvmStatic
        fun toIntExact(value: Long): Int {
            // Round-tripping through Int keeps the value only when it fits. 2147483648 narrows to
            // Int.MIN_VALUE and fails this check.
            if (value.toInt().toLong() != value) {
                throw ArithmeticException("Calculation overflows an int: $value")
            }
            return value.toInt()
        }

    }

}
