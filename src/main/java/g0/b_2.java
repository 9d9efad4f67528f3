/*
 * Static helpers that finish a toString builder and advance a running hash.
 */
package g0;

/** The string and hash steps of Kotlin's generated data-class toString and hashCode. */
public final class b_2 {
    private b_2() {
    }

    /** Appends the last value and the closing character, and returns the text. */
    public static String g(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** One step of the 31-based hash: the running hash plus the value's hash, times the factor. */
    public static int b(Object value, int hash, int factor) {
        // Adds before multiplying, and value must be non-null because its hashCode is called. For
        // example, hash 1, value hash 5 and factor 31 give 186.
        return (hash + value.hashCode()) * factor;
    }
}
