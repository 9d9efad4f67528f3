/*
 * Memberless ItemDecoration subclass with one shared instance, EMPTY.
 */
package app.divider;

public final class NoDecoration extends ItemDecoration {
    public static final NoDecoration EMPTY = new NoDecoration();
}
