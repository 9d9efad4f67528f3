/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, passing each accepted value to the function.
 * Both branches of accept do the same thing, so kind never changes the result. The constructor
 * takes a PresentationMapper and stores it as the Function1.
 */
package viewmodel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import app.runtime.Intrinsics;
import app.ui.PresentationMapper;

public final class ConsumerFunctionAdapter implements Consumer {
    public final int kind;
    public final Function1 function;
    @Override
    public final void accept(final Object o) {
        final Function1 function = this.function;
        switch (this.kind) {
            default: {
                // The constructor does not check the function, so a null one fails here on every
                // accept, reported under the name $tmp0.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                break;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                break;
            }
        }
    }

    public ConsumerFunctionAdapter(final int kind, final PresentationMapper function) {
        this.kind = kind;
        this.function = function;
    }
}
