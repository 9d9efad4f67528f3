/*
 * Helpers for building a string, either by plain concatenation or through f_2's closing append
 * step.
 */
package androidx.activity;

/** The toString steps outlined from the app's classes; see f_2. */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(String prefix, Object value) {
        // For example, concat("id=", 7) gives "id=7", and a null value is written as "null".
        return prefix + value;
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        return f_2.o(builder, value, end);
    }
}
