/*
 * A static holder of the logger's sink array; the field is the same array object, not a copy.
 */
package logging;

/** The trees a forwarding logger hands each call to: the app's logger, which goes on to Timber. */
public final class TreeRegistry {

    public static final Tree[] trees = Logger.sinks;

    private TreeRegistry() {
    }
}
