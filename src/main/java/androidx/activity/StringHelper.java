/*
 * Single forwarder onto f_2.o: it appends the value and the end character, then returns the
 * builder's whole string.
 */
package androidx.activity;

/** The toString step outlined from the app's data classes; see f_2. */
public final class StringHelper {

    private StringHelper() {
    }

    public static String finishWith(StringBuilder builder, Object value, char end) {
        return f_2.o(builder, value, end);
    }
}
