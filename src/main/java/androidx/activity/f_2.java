/*
 * Static steps that build a hash code or a toString string one field at a time. Each hash step
 * returns the running hash for the next field, so a class chains them field by field. Each append
 * step finishes the string and returns it, so it can only come last.
 */
package androidx.activity;

/**
 * The hashCode and toString steps that R8 outlined from the app's data classes, under their short
 * names: a and c add a field's hash to the running hash and multiply, n, o and q append the last
 * field and the closing character, p, h and y concatenate, and x rejects an unexpected value.
 */
public final class f_2 {

    private f_2() {
    }

    public static int a(int value, int hash, int multiplier) {
        // For example, hash 0, value 7 and multiplier 31 give (0+7)*31 = 217. An overflow wraps
        // like any other int arithmetic.
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int c(Object value, int hash, int multiplier) {
        // A null field adds 0, so null and a field whose hashCode is 0 hash alike.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String n(StringBuilder builder, int value, char end) {
        // For example, a builder holding "Foo(x=" with value 3 and end ')' returns "Foo(x=3)".
        return builder.append(value).append(end).toString();
    }

    public static String o(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String q(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String p(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String h(String prefix, int value) {
        return prefix + value;
    }

    public static String y(String first, String second) {
        return first + second;
    }

    public static void x(Object value) {
        // This never returns normally. The exception message carries the value's toString.
        throw new IllegalStateException("Unexpected value: " + value);
    }
}
