/*
 * Wraps a Kotlin Function1 as an Rx Consumer. accept passes each value unchanged to function and
 * discards its result.
 */
package app.nav.flights;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/** An Rx Consumer that hands each value to a Kotlin function; id 4 takes the value, id 5 the error. */
public final class ConsumerAdapter implements Consumer {
    public final int id;
    public final Function1 function;

    public ConsumerAdapter(int id, Function1 function) {
        this.id = id;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        function.invoke(value);
    }
}
