/*
 * The constructor ignores its argument, so subclasses get no state from this base.
 */
package r2;

/**
 * The sealed base of DefaultCurrencyState; the argument is the compiler's constructor marker.
 */
public abstract class s_2 {

    protected s_2(Object marker) {
    }
}
