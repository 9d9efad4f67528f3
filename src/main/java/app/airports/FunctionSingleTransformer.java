/*
 * Adapts a Kotlin function into an RxJava SingleTransformer: apply hands the upstream Single to
 * the function and returns the function's result as the downstream source.
 */
package app.airports;

import app.settings.DispatchFunction;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import kotlin.jvm.functions.Function1;
import wc.d_2;

public final class FunctionSingleTransformer implements SingleTransformer {
    // Selects which of the merged transformer variants this instance stands for
    public final int variant;
    public final Function1 function;

    public FunctionSingleTransformer(int i, DispatchFunction dispatchFunction) {
        this.variant = i;
        this.function = dispatchFunction;
    }

    @Override
    public final SingleSource apply(Single single) {
        // Every branch does the same thing, including the default taken by any variant other than
        // 0 or 1, so the variant number does not change behaviour here.
        switch (this.variant) {
            case 0:
                Function1 function1 = this.function;
                d_2.m(function1, "$tmp0");
                d_2.m(single, "p0");
                // The cast requires the function to return a SingleSource; any other return value
                // fails with ClassCastException when the transformer is applied.
                return (SingleSource) function1.invoke(single);
            case 1:
                Function1 function12 = this.function;
                d_2.m(function12, "$tmp0");
                d_2.m(single, "p0");
                return (SingleSource) function12.invoke(single);
            default:
                Function1 function13 = this.function;
                d_2.m(function13, "$tmp0");
                d_2.m(single, "p0");
                return (SingleSource) function13.invoke(single);
        }
    }
}
