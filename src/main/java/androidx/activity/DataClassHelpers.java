/*
 * Named static forwarders onto f_2's hash and append steps. Each passes its arguments straight
 * through in the same order, so the results are exactly f_2's.
 */
package androidx.activity;

/** The hashCode and toString steps outlined from the app's data classes; see f_2. */
public final class DataClassHelpers {

    private DataClassHelpers() {
    }

    /**
     * Forwards to f_2.a: the value is added to the hash and the sum is multiplied. For example,
     * value 5, hash 1 and multiplier 31 give (1+5)*31 = 186.
     */
    public static int accumulateHash(int value, int hash, int multiplier) {
        return f_2.a(value, hash, multiplier);
    }

    /**
     * A null value adds 0 before the multiplication.
     */
    public static int combineHash(Object value, int hash, int multiplier) {
        return f_2.c(value, hash, multiplier);
    }

    /**
     * Returns the builder's finished string after appending the value and the end character.
     */
    public static String appendIntAndClose(StringBuilder builder, int value, char end) {
        return f_2.n(builder, value, end);
    }

    public static String appendBooleanAndClose(StringBuilder builder, boolean value, char end) {
        return f_2.q(builder, value, end);
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        return f_2.o(builder, value, end);
    }
}
