/*
 * Named static forwarders onto f_2. Each method passes its arguments unchanged to the f_2 step for
 * its argument type.
 */
package androidx.activity;

/** The hashCode and toString steps outlined from the app's data classes; see f_2. */
public final class ObjectMethods {

    private ObjectMethods() {
    }

    /**
     * This is the int step f_2.a, not the object step, so the value itself is added: for example,
     * 2, 0 and 31 give 62.
     */
    public static int combineHash(int value, int hash, int multiplier) {
        return f_2.a(value, hash, multiplier);
    }

    public static String toStringWithInt(StringBuilder builder, int value, char end) {
        return f_2.n(builder, value, end);
    }

    public static String toStringWithBoolean(StringBuilder builder, boolean value, char end) {
        return f_2.q(builder, value, end);
    }

    /**
     * A String goes through the Object step, so a null value is appended as "null".
     */
    public static String toStringWithString(StringBuilder builder, String value, char end) {
        return f_2.o(builder, value, end);
    }
}
