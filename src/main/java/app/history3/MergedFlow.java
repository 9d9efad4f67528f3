/*
 * Covers three behaviours, chosen by the mode passed at construction. Modes 0 and 1 send the
 * upstream to the downstream collector through a wrapping collector built with a
 * SearchHistoryRepository plus either an Integer (mode 0) or a List (mode 1). Any other mode
 * combines the upstream with a second flow, taken from argument, using the Function3 held in
 * extra. The constructor does no casting, so a wrongly typed argument only shows up as a
 * ClassCastException when the switch below runs.
 */
package app.history3;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.airports.callbacks.DefaultValueLambda;
import app.recommendations.items.CombineSuspendLambda;
import bindings.BindingAdapters;
import kotlin.jvm.functions.Function3;

public final class MergedFlow implements wd.f_2 {
    public final int mode;
    public final wd.f_2 upstream;
    public final Object argument;
    public final Object extra;

    public MergedFlow(wd.f_2 flow, Object obj, Object obj2, int i) {
        this.mode = i;
        this.upstream = flow;
        this.argument = obj;
        this.extra = obj2;
    }

    @Override
    public final Object c(wd.g_2 flowCollector, Continuation continuation) {
        Object unit = kotlin.Unit.INSTANCE;
        int i = this.mode;
        wd.f_2 flow = this.upstream;
        Object obj2 = this.extra;
        Object obj = this.argument;
        // The mode decides whether the upstream is wrapped by a collector or combined with a second flow
        switch (i) {
            case 0:
                Object objCollect = flow.c(new AirportFlowCollector(flowCollector, (SearchHistoryRepository) obj, (Integer) obj2), continuation);
                // The suspension marker is passed back unchanged so the coroutine can be resumed
                // later. Any other result means the call has finished, and Unit is returned.
                return objCollect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objCollect : unit;
            case 1:
                Object objCollect2 = flow.c(new CombinedFlowCollector(flowCollector, (SearchHistoryRepository) obj, (List) obj2), continuation);
                return objCollect2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objCollect2 : unit;
            default:
                wd.f_2[] flows = {flow, (wd.f_2) obj};
                Object value = BindingAdapters.combine(continuation, DefaultValueLambda.SEVENTH, new CombineSuspendLambda((Function3) obj2, null, 2), flowCollector, flows);
                return value == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? value : unit;
        }
    }
}
