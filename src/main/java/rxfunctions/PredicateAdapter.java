package rxfunctions;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * An Rx Predicate that asks a Kotlin function; the id names the call site.
 */
public final class PredicateAdapter implements Predicate {
    public final int id;
    public final Function1 function;

    public PredicateAdapter(int id, Function1 function) {
        this.id = id;
        this.function = function;
    }

    @Override
    public final boolean test(Object value) {
        return (Boolean) function.invoke(value);
    }
}
