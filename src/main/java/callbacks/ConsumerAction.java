/*
 * Adapts a Kotlin Function1 to an RxJava Consumer so a lambda can be passed where Rx expects one;
 * the function's result is dropped.
 */
package callbacks;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/** An Rx Consumer that hands each value to a function; the kind names the call site. */
public final class ConsumerAction implements Consumer {
    public final int kind;
    public final Function1 function;

    public ConsumerAction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        this.function.invoke(value);
    }
}
