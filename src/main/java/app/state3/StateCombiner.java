/*
 * Acts as an RxJava BiFunction whose variant picks how two stream values merge, with function
 * holding the captured behaviour. Variants 0 to 4 treat function as a Kotlin Function2. They cast
 * the first input to that branch's state type, call the function with both inputs and cast the
 * result back. Any other variant treats function as a FlightsViewModel and reports a flight list
 * mode change before returning the new mode. The captured object must therefore match the variant,
 * or a ClassCastException is thrown.
 */
package app.state3;

import app.analytics2.FlightListMode;
import app.analytics2.SearchState;
import app.analytics2.SearchAnalyticsTracker;
import app.chart.HighlightModel;
import app.filter.FilterChange;
import app.flights2.StrategyChangeTask;

import com.dravarel.discovery.app.ui.pricechart.PriceChart;
import com.dravarel.discovery.presentation.flights.FlightsViewModel;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

import kotlin.reflect.KProperty;

import resource.OptionalValue;

import wc.d_2;

public final class StateCombiner implements BiFunction {
    public final int variant;
    public final Object function;

    /**
     * The captured object comes first and the variant second; the two must agree, since apply
     * casts function by variant.
     */
    public StateCombiner(Object function, int i) {
        this.variant = i;
        this.function = function;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object t1, Object t2) {
        int i = this.variant;
        Object function2 = this.function;
        switch (i) {
            case 0:
                Function2 function22 = (Function2) function2;
                OptionalValue optionalValue = (OptionalValue) t1;
                d_2.m(function22, "$tmp0");
                // The second input is passed through uncast, so its type is checked only by the
                // function itself; variant 4 performs the same operation.
                return (OptionalValue) function22.invoke(optionalValue, t2);
            case 1:
                Function2 function23 = (Function2) function2;
                HighlightModel highlightModel = (HighlightModel) t1;
                d_2.m(function23, "$tmp0");
                return (HighlightModel) function23.invoke(highlightModel, t2);
            case 2:
                Function2 function24 = (Function2) function2;
                FilterChange filterChange = (FilterChange) t1;
                FilterChange filterChange2 = (FilterChange) t2;
                d_2.m(function24, "$tmp0");
                // Only this branch casts both inputs, each to FilterChange.
                return (FilterChange) function24.invoke(filterChange, filterChange2);
            case 3:
                Function2 function25 = (Function2) function2;
                SearchState flightsState = (SearchState) t1;
                d_2.m(function25, "$tmp0");
                return (SearchState) function25.invoke(flightsState, t2);
            case 4:
                Function2 function26 = (Function2) function2;
                OptionalValue optionalValue2 = (OptionalValue) t1;
                d_2.m(function26, "$tmp0");
                return (OptionalValue) function26.invoke(optionalValue2, t2);
            default:
                FlightsViewModel flightsViewModel = (FlightsViewModel) function2;
                FlightListMode prev = (FlightListMode) t1;
                FlightListMode flightListMode = (FlightListMode) t2;
                d_2.m(flightsViewModel, "this$0");
                SearchAnalyticsTracker searchAnalyticsTracker = flightsViewModel.flightsAnalytics;
                d_2.m(prev, "prev");
                d_2.m(flightListMode, "new");
                FlightListMode.Companion.getClass();
                // The task receives the old mode, the new mode and the view model's analytics
                // tracker; it is only built here and runs only under the check below.
                StrategyChangeTask strategyChangeTask = new StrategyChangeTask(2, prev, flightListMode, searchAnalyticsTracker);
                // The change is only reported when there is more than one mode to switch between
                if (FlightListMode.values().length > 1) {
                    strategyChangeTask.invoke();
                }
                // The new mode is returned whatever the check decided, so reporting never alters
                // the value passed on.
                return flightListMode;
        }
    }
}
