package rxadapters;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each value of a stream to a Kotlin function; kind names the call site and every kind
 * does the same.
 */
public final class ConsumerAction implements Consumer {
    public final int kind;
    public final Function1 function;

    public ConsumerAction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        function.invoke(value);
    }
}
