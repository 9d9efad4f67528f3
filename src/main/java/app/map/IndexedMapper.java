/*
 * Adapts a Kotlin one-argument function into an RxJava Function, with an index fixed at
 * construction picking which result type the output is cast to. Every case first checks the
 * function for null, then calls it once with the incoming value and returns the result, so the
 * index changes only the cast, never the work done. A result of the wrong type fails with
 * ClassCastException at that cast, while a null result passes every cast and is returned as null.
 */
package app.map;

import app.airports.PelbeLiaPaged;

import app.chart.ChartItem;

import com.dravarel.discovery.entity.Airport;
import com.dravarel.discovery.entity.Coordinates;
import com.dravarel.discovery.entity.CountryGeometry;

import app.filter.FilterChange;

import kotlin.jvm.functions.Function1;

import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;


import org.json.JSONObject;


import runtime.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

public final class IndexedMapper implements Function {
    /**
     * Selects a case in apply; values 0 to 28 have their own case, and any other value, including
     * negatives, falls to the default.
     */
    public final int index;
    public final Function1 mapper;

    public IndexedMapper(int indexValue, Function1 mapper) {
        this.index = indexValue;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        int indexValue = this.index;
        Function1 transform = this.mapper;
        switch (indexValue) {
            case 0:
                // Throws at once if the function was constructed as null, before any invocation.
                Intrinsics.checkNotNullParameter(transform, "$tmp0");
                // For example, index 0 with a function returning an ItemsToAnimate passes it
                // through unchanged; if the function returned a List instead, this cast would
                // throw ClassCastException.
                return (ItemsToAnimate) transform.invoke(obj);
            case 1:
                Intrinsics.checkNotNullParameter(transform, "$tmp0");
                return (CompletableSource) transform.invoke(obj);
            case 2:
                Intrinsics.checkNotNullParameter(transform, "$tmp0");
                // Several indices share a cast: List at 2, 13, 17, 18, 21, 25 and 27;
                // CompletableSource at 1, 12 and 26; SingleSource at 6, 16 and 24; Coordinates at
                // 3 and 22; PelbeLiaPaged at 19 and 20; Iterable at 14 and the default.
                return (List) transform.invoke(obj);
            case 3:
                Intrinsics.checkNotNullParameter(transform, "$tmp0");
                return (Coordinates) transform.invoke(obj);
            case 4: {
                Intrinsics.checkNotNullParameter(transform, "$tmp0");
                return (JSONObject) transform.invoke(obj);
            }
            case 5:
                Intrinsics.checkNotNullParameter(transform, "$tmp0");
                return (Unit) transform.invoke(obj);
            case 6:
                Intrinsics.checkNotNullParameter(transform, "$tmp0");
                return (SingleSource) transform.invoke(obj);
            case 7: {
                Intrinsics.checkNotNullParameter(transform, "$tmp0");
                return (ChartItem) transform.invoke(obj);
            }
            case 8: {
                Intrinsics.checkNotNullParameter(transform, "$tmp0");
                return (Integer) transform.invoke(obj);
            }
            case 9: {
                Intrinsics.checkNotNullParameter(transform, "$tmp0");
                return (Pair) transform.invoke(obj);
            }
            case 10:
                Intrinsics.checkNotNullParameter(transform, "$tmp0");
                return (FilterChange) transform.invoke(obj);
            case 11:
                Intrinsics.checkNotNullParameter(transform, "$tmp0");
                // Index 11 returns the result with no cast, so a value of any type, or null, goes
                // straight through.
                return transform.invoke(obj);
            case 12:
                Intrinsics.checkNotNullParameter(transform, "$tmp0");
                return (CompletableSource) transform.invoke(obj);
            case 13:
                Intrinsics.checkNotNullParameter(transform, "$tmp0");
                return (List) transform.invoke(obj);
            case 14:
                Intrinsics.checkNotNullParameter(transform, "$tmp0");
                return (Iterable) transform.invoke(obj);
            case 15:
                Intrinsics.checkNotNullParameter(transform, "$tmp0");
                return (Airport) transform.invoke(obj);
            case 16:
                Intrinsics.checkNotNullParameter(transform, "$tmp0");
                return (SingleSource) transform.invoke(obj);
            case 17:
                Intrinsics.checkNotNullParameter(transform, "$tmp0");
                return (List) transform.invoke(obj);
            case 18:
                Intrinsics.checkNotNullParameter(transform, "$tmp0");
                return (List) transform.invoke(obj);
            case 19:
                Intrinsics.checkNotNullParameter(transform, "$tmp0");
                return (PelbeLiaPaged) transform.invoke(obj);
            case 20:
                Intrinsics.checkNotNullParameter(transform, "$tmp0");
                return (PelbeLiaPaged) transform.invoke(obj);
            case 21:
                Intrinsics.checkNotNullParameter(transform, "$tmp0");
                return (List) transform.invoke(obj);
            case 22:
                Intrinsics.checkNotNullParameter(transform, "$tmp0");
                return (Coordinates) transform.invoke(obj);
            case 23:
                Intrinsics.checkNotNullParameter(transform, "$tmp0");
                return (CountryGeometry) transform.invoke(obj);
            case 24:
                Intrinsics.checkNotNullParameter(transform, "$tmp0");
                return (SingleSource) transform.invoke(obj);
            case 25:
                Intrinsics.checkNotNullParameter(transform, "$tmp0");
                return (List) transform.invoke(obj);
            case 26:
                Intrinsics.checkNotNullParameter(transform, "$tmp0");
                return (CompletableSource) transform.invoke(obj);
            case 27:
                Intrinsics.checkNotNullParameter(transform, "$tmp0");
                return (List) transform.invoke(obj);
            case 28:
                Intrinsics.checkNotNullParameter(transform, "$tmp0");
                // The Boolean is returned boxed, so a null result reaches the caller as null
                // rather than false.
                return (Boolean) transform.invoke(obj);
            // Index 29 and any unmatched value, negative or larger, land here and are cast to
            // Iterable, the same as index 14.
            default:
                Intrinsics.checkNotNullParameter(transform, "$tmp0");
                return (Iterable) transform.invoke(obj);
        }
    }
}
