package rxadapters;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * Tests each value of a stream with a Kotlin function that answers a Boolean; kind names the call
 * site and every kind does the same.
 */
public final class PredicateAdapter implements Predicate {
    public final int kind;
    public final Function1 function;

    public PredicateAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean test(Object value) {
        return (Boolean) function.invoke(value);
    }
}
