/*
 * Adapts a Kotlin Function1 into an RxJava Function so that one class can serve many operators.
 * The constructor fixes a kind number and the wrapped function, and apply calls that function on
 * the incoming value and casts the result to the type the kind selects. Every branch does the same
 * invoke, so the kind changes only the cast. As a result, a wrong pairing of kind and function
 * fails with ClassCastException when apply runs, not at construction. AirportsReachableFrom uses
 * kind 0 to give flattenAsObservable an Iterable.
 */
package app.airports2;

import app.airports3.AirportSelectionViewModel;
import app.airports3.RouteChainModel;
import app.airports3.UpdateModel;
import app.analytics2.FlightListMode;
import app.settings4.CurrencyOptions;
import kotlin.Pair;

import com.dravarel.discovery.entity.Coordinates;
import com.dravarel.discovery.entity.LocationSelection;
import com.dravarel.discovery.entity.Locus;
import com.dravarel.discovery.presentation.flights.FlightsViewModel;

import io.reactivex.CompletableSource;
import io.reactivex.MaybeSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

import location.StartingLocationRepository;

import kotlin.reflect.KProperty;

import runtime.KotlinRuntime;

public final class DispatchingFunction implements Function {

    /**
     * Chooses the result type in apply. Values 0 to 28 have their own branch, and any other value,
     * including negative ones, falls to the default Boolean cast.
     */
    public final int kind;
    /**
     * Not checked in the constructor; the not-null check on it runs inside every apply call
     * instead.
     */
    public final Function1 function;

    public DispatchingFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * A null result from the function passes every cast unchanged and reaches the calling operator
     * as null, because casting null never throws in Java.
     */
    @Override
    public final Object apply(final Object value) {
        final int kind = this.kind;
        final Function1 function = this.function;
        switch (kind) {
            // Iterable result, which is the shape flattenAsObservable expects from its mapper.
            case 0: {
                KotlinRuntime.checkNotNullParameter(function, "$tmp0");
                return (Iterable) function.invoke(value);
            }
            // List result; kinds 9 to 13 and 16 cast the same way.
            case 1: {
                KotlinRuntime.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(value);
            }
            // Kinds 2, 3, 5, 6, 18, 23 and 25 all return a SingleSource, the type that RxJava
            // mappers producing a Single, such as those given to flatMap on a Single, are declared
            // to return.
            case 2: {
                final Coordinates coordinates = StartingLocationRepository.defaultCoordinates;
                KotlinRuntime.checkNotNullParameter(function, "$tmp0");
                return (SingleSource) function.invoke(value);
            }
            case 3: {
                final Coordinates coordinates = StartingLocationRepository.defaultCoordinates;
                KotlinRuntime.checkNotNullParameter(function, "$tmp0");
                return (SingleSource) function.invoke(value);
            }
            // Kinds 4, 7, 19, 24 and 28 each cast to one model type (Locus, NearbyAreaSelection,
            // RouteChainModel, UpdateModel or FlightListMode), which fits plain map operators.
            case 4: {
                final Coordinates coordinates = StartingLocationRepository.defaultCoordinates;
                KotlinRuntime.checkNotNullParameter(function, "$tmp0");
                return (Locus) function.invoke(value);
            }
            case 5: {
                final Coordinates coordinates = StartingLocationRepository.defaultCoordinates;
                KotlinRuntime.checkNotNullParameter(function, "$tmp0");
                return (SingleSource) function.invoke(value);
            }
            case 6: {
                final Coordinates coordinates = StartingLocationRepository.defaultCoordinates;
                KotlinRuntime.checkNotNullParameter(function, "$tmp0");
                return (SingleSource) function.invoke(value);
            }
            case 7: {
                final Coordinates coordinates = StartingLocationRepository.defaultCoordinates;
                KotlinRuntime.checkNotNullParameter(function, "$tmp0");
                return (LocationSelection.NearbyAreaSelection) function.invoke(value);
            }
            // Kinds 8, 14, 15 and 17 give a CompletableSource, as needed by operators that map a
            // value to a Completable, such as flatMapCompletable.
            case 8: {
                KotlinRuntime.checkNotNullParameter(function, "$tmp0");
                return (CompletableSource) function.invoke(value);
            }
            case 9: {
                KotlinRuntime.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(value);
            }
            case 10: {
                final List defaults = CurrencyOptions.supportedCurrencies;
                KotlinRuntime.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(value);
            }
            case 11: {
                final List defaults = CurrencyOptions.supportedCurrencies;
                KotlinRuntime.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(value);
            }
            case 12: {
                final List defaults = CurrencyOptions.supportedCurrencies;
                KotlinRuntime.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(value);
            }
            case 13: {
                final List defaults = CurrencyOptions.supportedCurrencies;
                KotlinRuntime.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(value);
            }
            case 14: {
                KotlinRuntime.checkNotNullParameter(function, "$tmp0");
                return (CompletableSource) function.invoke(value);
            }
            case 15: {
                KotlinRuntime.checkNotNullParameter(function, "$tmp0");
                return (CompletableSource) function.invoke(value);
            }
            case 16: {
                KotlinRuntime.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(value);
            }
            case 17: {
                KotlinRuntime.checkNotNullParameter(function, "$tmp0");
                return (CompletableSource) function.invoke(value);
            }
            case 18: {
                final KProperty[] properties = AirportSelectionViewModel.delegatedProperties;
                KotlinRuntime.checkNotNullParameter(function, "$tmp0");
                return (SingleSource) function.invoke(value);
            }
            case 19: {
                final KProperty[] properties = AirportSelectionViewModel.delegatedProperties;
                KotlinRuntime.checkNotNullParameter(function, "$tmp0");
                return (RouteChainModel) function.invoke(value);
            }
            // MaybeSource result; this is the only Maybe-typed branch.
            case 20: {
                final KProperty[] properties = AirportSelectionViewModel.delegatedProperties;
                KotlinRuntime.checkNotNullParameter(function, "$tmp0");
                return (MaybeSource) function.invoke(value);
            }
            case 21: {
                final KProperty[] properties = AirportSelectionViewModel.delegatedProperties;
                KotlinRuntime.checkNotNullParameter(function, "$tmp0");
                // Kinds 21, 22 and 26 expect an Pair.
                return (Pair) function.invoke(value);
            }
            case 22: {
                final KProperty[] properties = AirportSelectionViewModel.delegatedProperties;
                KotlinRuntime.checkNotNullParameter(function, "$tmp0");
                return (Pair) function.invoke(value);
            }
            case 23: {
                final KProperty[] properties = AirportSelectionViewModel.delegatedProperties;
                KotlinRuntime.checkNotNullParameter(function, "$tmp0");
                return (SingleSource) function.invoke(value);
            }
            case 24: {
                final KProperty[] properties = AirportSelectionViewModel.delegatedProperties;
                KotlinRuntime.checkNotNullParameter(function, "$tmp0");
                return (UpdateModel) function.invoke(value);
            }
            case 25: {
                KotlinRuntime.checkNotNullParameter(function, "$tmp0");
                return (SingleSource) function.invoke(value);
            }
            case 26: {
                KotlinRuntime.checkNotNullParameter(function, "$tmp0");
                return (Pair) function.invoke(value);
            }
            // Boolean result, the same cast the default branch uses.
            case 27: {
                final KProperty[] properties = FlightsViewModel.delegatedProperties;
                KotlinRuntime.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(value);
            }
            case 28: {
                final KProperty[] properties = FlightsViewModel.delegatedProperties;
                KotlinRuntime.checkNotNullParameter(function, "$tmp0");
                return (FlightListMode) function.invoke(value);
            }
            // Reached by every kind outside 0 to 28. An unexpected kind therefore surfaces as a
            // ClassCastException only if the function returns something that is not a Boolean.
            default: {
                final KProperty[] properties = FlightsViewModel.delegatedProperties;
                KotlinRuntime.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(value);
            }
        }
    }
}
