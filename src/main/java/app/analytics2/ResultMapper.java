/*
 * RxJava Function that runs a wrapped Kotlin Function1 on each value and casts the result to a
 * type chosen by caseId. One class serves many stream steps: each caller passes the id that
 * matches the type its step expects. apply changes no state, so one instance can be reused across
 * emissions.
 */
package app.analytics2;

import com.dravarel.discovery.entity.MapLocationSelectionModel;
import com.dravarel.discovery.entity.search.SearchModel;

import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;


import runtime.KotlinHelpers;

import airport.selection.ChainModel;
import airport.selection.DestinationLocationSelectionModel;
import airport.selection.OriginLocationSelectionModel;
import airport.selection.RoutesAvailabilityWithDirection;
import app.discovery.home.LocationState;
import app.search.flow.RecommendationHeader;
import app.settings3.SettingsClearAction;
import app.state.Visibility;
import app.state2.FeatureState;
import kotlin.Pair;
import resource.OptionalValue;
import routeselection.NavigationModel;
import routeselection.RouteSelectionDisplayModel;

// Applies the mapper and casts its result to the type each case expects.
public final class ResultMapper implements Function {

    /**
     * Picks the switch branch in apply; it is fixed at construction.
     */
    public final int caseId;
    /**
     * Not checked at construction, only inside each apply call, so a null mapper fails on the
     * first emission rather than when this object is built.
     */
    public final Function1 mapper;

    public ResultMapper(int caseId, Function1 mapper) {
        this.caseId = caseId;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        int caseId = this.caseId;
        Function1 function1 = this.mapper;
        // A result of the wrong type fails with ClassCastException at the cast, not inside the
        // mapper. Ids 0-28 have their own cases, and every other id, including negatives, goes to
        // the SettingsClearAction cast.
        switch (caseId) {
            // Ids 0, 1, 4, 5, 8, 10, 12 and 15 share the SingleSource cast; id 24 has its own
            // branch but makes the same cast.
            case 0:
            case 1:
            case 4:
            case 5:
            case 8:
            case 10:
            case 12:
            case 15:
                // A null result passes every cast unchanged, so apply can return null whatever the
                // id.
                KotlinHelpers.checkNotNullParameter(function1, "$tmp0");
                return (SingleSource) function1.invoke(obj);
            case 2:
                KotlinHelpers.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) function1.invoke(obj);
            // For example, caseId 3 with a mapper returning FlightListMode.NORMAL returns that
            // constant as is.
            case 3:
                KotlinHelpers.checkNotNullParameter(function1, "$tmp0");
                return (FlightListMode) function1.invoke(obj);
            // Ids 6 and 28 both yield a raw List; element types are not checked here, so a wrong
            // element type only shows when an element is read.
            case 6:
            case 28:
                KotlinHelpers.checkNotNullParameter(function1, "$tmp0");
                return (List) function1.invoke(obj);
            case 7:
                KotlinHelpers.checkNotNullParameter(function1, "$tmp0");
                return (SearchState) function1.invoke(obj);
            case 9:
                KotlinHelpers.checkNotNullParameter(function1, "$tmp0");
                return (Pair) function1.invoke(obj);
            case 11:
                KotlinHelpers.checkNotNullParameter(function1, "$tmp0");
                return (OptionalValue) function1.invoke(obj);
            case 13:
                KotlinHelpers.checkNotNullParameter(function1, "$tmp0");
                return (LocationState) function1.invoke(obj);
            case 14:
                KotlinHelpers.checkNotNullParameter(function1, "$tmp0");
                return (Visibility) function1.invoke(obj);
            case 16:
                KotlinHelpers.checkNotNullParameter(function1, "$tmp0");
                return (ChainModel) function1.invoke(obj);
            case 17:
                KotlinHelpers.checkNotNullParameter(function1, "$tmp0");
                return (RoutesAvailabilityWithDirection) function1.invoke(obj);
            case 18:
                KotlinHelpers.checkNotNullParameter(function1, "$tmp0");
                return (DestinationLocationSelectionModel) function1.invoke(obj);
            case 19:
                KotlinHelpers.checkNotNullParameter(function1, "$tmp0");
                return (OriginLocationSelectionModel) function1.invoke(obj);
            case 20:
                KotlinHelpers.checkNotNullParameter(function1, "$tmp0");
                return (SearchModel) function1.invoke(obj);
            case 21:
                KotlinHelpers.checkNotNullParameter(function1, "$tmp0");
                return (RecommendationHeader) function1.invoke(obj);
            case 22:
                KotlinHelpers.checkNotNullParameter(function1, "$tmp0");
                return (MapLocationSelectionModel) function1.invoke(obj);
            case 23:
                KotlinHelpers.checkNotNullParameter(function1, "$tmp0");
                // invoke returns Object, so the result is already boxed, and the cast accepts any
                // Boolean.
                return (Boolean) function1.invoke(obj);
            case 24:
                KotlinHelpers.checkNotNullParameter(function1, "$tmp0");
                return (SingleSource) function1.invoke(obj);
            case 25:
                KotlinHelpers.checkNotNullParameter(function1, "$tmp0");
                return (RouteSelectionDisplayModel) function1.invoke(obj);
            case 26:
                KotlinHelpers.checkNotNullParameter(function1, "$tmp0");
                return (NavigationModel) function1.invoke(obj);
            case 27:
                KotlinHelpers.checkNotNullParameter(function1, "$tmp0");
                return (FeatureState) function1.invoke(obj);
            // A new id needs its own case above this one; otherwise its result lands here and is
            // cast to SettingsClearAction.
            default:
                KotlinHelpers.checkNotNullParameter(function1, "$tmp0");
                return (SettingsClearAction) function1.invoke(obj);
        }
    }
}
