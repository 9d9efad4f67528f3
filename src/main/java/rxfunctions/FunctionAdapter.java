/*
 * Lets a Kotlin one-argument function stand where RxJava expects a Function, such as in map: apply
 * passes the value through and returns the function's result unchanged.
 */
package rxfunctions;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * An Rx Function that hands its value to a Kotlin function; the id names the call site.
 */
public final class FunctionAdapter implements Function {
    public final int id;
    public final Function1 function;

    public FunctionAdapter(int id, Function1 function) {
        this.id = id;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return function.invoke(value);
    }
}
