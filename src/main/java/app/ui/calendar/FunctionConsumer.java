/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, so a lambda can be handed to code that expects
 * a Consumer, such as a subscribe call. The constructor fixes a case index and a callback, and
 * accept then picks a branch by that index and passes the incoming value to the callback. Every
 * branch runs the same steps, so the index does not change the effect of a call.
 */
package app.ui.calendar;


import io.reactivex.functions.Consumer;


// Every case forwards the received value to the wrapped callback.
public final class FunctionConsumer implements Consumer {
    /**
     * Set once in the constructor and read only in accept. Values 0 to 28 have their own case, and
     * anything else, negatives included, reaches default.
     */
    public final int caseIndex;
    /**
     * Receives every value passed to accept. Whatever it returns is discarded, since accept is
     * void.
     */
    public final kotlin.jvm.functions.Function1 callback;

    public FunctionConsumer(int caseIndex, kotlin.jvm.functions.Function1 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        int i = this.caseIndex;
        kotlin.jvm.functions.Function1 callback = this.callback;
        switch (i) {
            case 0: {
                // Each branch calls wc.d_2.m with the callback and the name "$tmp0" before the
                // invoke, in that order.
                wc.d_2.m(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 1: {
                wc.d_2.m(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 2: {
                wc.d_2.m(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 3: {
                wc.d_2.m(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 4: {
                wc.d_2.m(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 5: {
                wc.d_2.m(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 6: {
                wc.d_2.m(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 7: {
                wc.d_2.m(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 8: {
                wc.d_2.m(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 9: {
                wc.d_2.m(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 10: {
                wc.d_2.m(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 11: {
                wc.d_2.m(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 12: {
                wc.d_2.m(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 13: {
                wc.d_2.m(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 14: {
                wc.d_2.m(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            // From here the cases drop their braces, but each still ends in return, so no case
            // falls through into the next.
            case 15:
                wc.d_2.m(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 16:
                wc.d_2.m(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 17:
                wc.d_2.m(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 18:
                wc.d_2.m(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 19:
                wc.d_2.m(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 20:
                wc.d_2.m(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 21:
                wc.d_2.m(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 22:
                wc.d_2.m(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 23:
                wc.d_2.m(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 24:
                wc.d_2.m(callback, "$tmp0");
                callback.invoke(value);
                return;
            // Braces return for cases 25 to 27; they only scope the block and change nothing at
            // run time.
            case 25: {
                wc.d_2.m(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 26: {
                wc.d_2.m(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 27: {
                wc.d_2.m(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 28:
                wc.d_2.m(callback, "$tmp0");
                callback.invoke(value);
                return;
            // Reached for any caseIndex outside 0 to 28, and it behaves exactly like the numbered
            // cases.
            default:
                wc.d_2.m(callback, "$tmp0");
                callback.invoke(value);
                return;
        }
    }
}
