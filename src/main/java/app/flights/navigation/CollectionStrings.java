/*
 * Stateless static helpers; each short-named one forwards its arguments unchanged to a
 * descriptively named method.
 */
package app.flights.navigation;

/**
 * The hashCode and toString steps that R8 outlined from the app's data classes for collection
 * fields, under their names: hashList and b add a field's hash to the running hash and multiply;
 * appendList, g, appendAndBuild, appendAndClose and appendItems append the last field and the
 * closing character; concat and format join strings.
 */
public final class CollectionStrings {

    /**
     * The private constructor keeps the class from being instantiated outside it.
     */
    private CollectionStrings() {
    }

    public static int hashList(Object value, int hash, int multiplier) {
        // A null field counts as 0: hash 1, a field hashing to 5 and multiplier 31 give (1 + 5) *
        // 31 = 186.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int b(Object value, int hash, int multiplier) {
        return hashList(value, hash, multiplier);
    }

    public static String appendList(StringBuilder builder, Object value, char end) {
        // An Object[] prints its elements, so builder "Foo(items=", {"a","b"} and ')' give
        // "Foo(items=[a, b])"; the builder keeps the appended text.
        return builder.append(value instanceof Object[] ? java.util.Arrays.toString((Object[]) value) : value).append(end).toString();
    }

    public static String g(StringBuilder builder, Object value, char end) {
        return appendList(builder, value, end);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        return appendList(builder, value, end);
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        return appendList(builder, value, end);
    }

    public static String appendItems(StringBuilder builder, Object value, char end) {
        return appendList(builder, value, end);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * A null value appends the text "null".
     */
    public static String format(String prefix, Object value) {
        return prefix + value;
    }
}
