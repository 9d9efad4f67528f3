/*
 * Adapts a Kotlin function that returns a boolean to RxJava's Predicate.
 */
package predicates;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

/** Rx predicate over a Kotlin function that answers a Boolean; the index names the call site. */
public final class PredicateAdapter implements Predicate {
    public final int index;
    public final Function1 function;

    public PredicateAdapter(int index, Function1 function) {
        this.index = index;
        this.function = function;
    }

    @Override
    public final boolean test(Object value) {
        // The result is cast and unboxed, so a non-Boolean throws ClassCastException and null
        // throws NullPointerException; index is not read here.
        return ((Boolean) function.invoke(value)).booleanValue();
    }
}
